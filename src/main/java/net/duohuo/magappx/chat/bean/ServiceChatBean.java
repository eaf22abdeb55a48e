/*
 * Holds one message of a service-account chat, together with who sent it and when. It has only
 * getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One message of a service-account chat; is_pic means message is a picture (pic_url).
 */
public class ServiceChatBean {
    private String message;
    private boolean is_pic;
    private String pic_url;
    /**
     * True marks a message from the user.
     */
    private boolean is_self;
    private String head;
    /**
     * A long; this class does not convert it.
     */
    private long create_time;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Named after the field rather than isIs_pic().
     */
    public boolean is_pic() {
        return is_pic;
    }

    public void setIs_pic(boolean is_pic) {
        this.is_pic = is_pic;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Named after the field in the same way.
     */
    public boolean is_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
