package net.duohuo.magappx.circle.circle.model;

/**
 * A hot circle offered when the user picks circles to follow; isChecked is the row's tick.
 */
public class RecommendItem {
    public boolean isChecked;
    private int id;
    private String name;
    private String iconSmall;
    private String simpledes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }
}
