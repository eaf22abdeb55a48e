package net.duohuo.magappx.circle.clockin.model;

/**
 * The daily punch-card reminder of one circle, kept in DhDB: on or off (remind 1/0) and the time.
 */
public class ClockRemindBean {
    private int id;
    private String circleId;
    private int remind;
    public int hour;
    public int minute;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public boolean isRemind() {
        return remind == 1;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
