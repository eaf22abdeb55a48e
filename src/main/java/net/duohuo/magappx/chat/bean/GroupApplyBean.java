/*
 * Holds one request to join a group: who asked, their badge picture, the reason and the status. It
 * has only getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One request to join a group; status 0 = pending, 2 = agreed.
 */
public class GroupApplyBean {
    private String id;
    private String head;
    private String certPicUrl;
    private String name;
    /**
     * The text the applicant gave.
     */
    private String reason;
    /**
     * An int defaults to 0, so a status that is never set reads as 0.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
