package net.duohuo.core.dataview;

/**
 * A bean that names the kind of row it is (e.g. "info_item", "pic_ad").
 */
public class TypeBean {
    public String type;
}
