/*
 * Holds a single section title string, read and written through its getter and setter.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A list section title.
 */
public class Title {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
