/*
 * Holds a circle's header data as plain fields with getters and setters and no checks. Members are
 * nested twice: member is a list of Member objects, each holding its own moderators and fansList
 * lists. Reading every moderator therefore means walking every Member.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * The circle on top of a forum's thread list: icon, name, info, join state and its members
 * (moderators and fans).
 */
public class ThreadCircle {
    /**
     * id is numeric while fid is kept as a string; the two are separate values.
     */
    private int id;
    private String fid;
    private String icon;
    private String name;
    private String info;
    private String simpleDes;
    /**
     * Join state exactly as given; no method here toggles it.
     */
    private boolean joined;
    /**
     * Stays null until set; nothing here fills in a default list.
     */
    private List<Member> member;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public static class Member {
        private List<Moderators> moderators;
        private List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public void setModerators(List<Moderators> moderators) {
            this.moderators = moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public void setFansList(List<FansList> fansList) {
            this.fansList = fansList;
        }

        /**
         * A moderator carries both a head and a name.
         */
        public static class Moderators {
            private String head;
            private String name;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A fan carries only a head, with no name.
         */
        public static class FansList {
            private String head;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
