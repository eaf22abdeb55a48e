package net.duohuo.magappx.more.bean;

/**
 * A search term the user ran, kept in DhDB (one row per term).
 */
public class HotSearchHistoryBean {

    public String text;

    public String getText() {
        return text;
    }
}
