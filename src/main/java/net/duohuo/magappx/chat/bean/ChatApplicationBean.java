/*
 * Holds one chat application as parsed from the server: the ids, the pictures, the name, the
 * message and the status. It has only getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One chat application: who asked, what they wrote, and status (0 = pending).
 */
public class ChatApplicationBean {
    /**
     * The application's own id, kept separate from friend_id.
     */
    private String id;
    /**
     * The id of the user who applied.
     */
    private String friend_id;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    private String name;
    /**
     * The text the applicant wrote.
     */
    private String apply_message;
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

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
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

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApply_message() {
        return apply_message;
    }

    public void setApply_message(String apply_message) {
        this.apply_message = apply_message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
