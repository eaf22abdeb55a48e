package net.duohuo.magappx.circle.circle.model;

/**
 * How many contents a circle had at the user's last visit (kept in DhDB, one row per circle).
 */
public class CircleUpdateCount {
    public int id;
    public String catid;
    public int count;
}
