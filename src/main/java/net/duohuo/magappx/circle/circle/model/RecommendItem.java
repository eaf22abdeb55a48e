package net.duohuo.magappx.circle.circle.model;

/**
 * A hot circle offered when the user picks circles to follow; isChecked is the row's tick.
 */
public class RecommendItem extends CircleItem {
    public boolean isChecked;
}
