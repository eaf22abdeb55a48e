package net.duohuo.magappx.common.model;

/**
 * A red packet offered on a content page, as the server sends it.
 */
public class RedPacketItem {
    public String user_head;
    public String user_name;
    public String des;
    public String type;
    public String type_value;
    public String link;
}
