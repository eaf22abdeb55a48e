/*
 * A plain bean tree for a business circle's list header. The top level holds id, icon, name, two
 * texts and the joined flag. member holds a list of Member groups, each with moderators that carry
 * a head and a name, and fans that carry only a head. There is no logic: every class has just a
 * getter and setter per field, and any list may be null until set.
 */
package net.duohuo.magappx.circle.xinyuegou.model;

import java.util.List;

/**
 * A business circle as its list header shows it: icon, texts, join state and members.
 */
public class XygCircle {
    private String id;
    private String icon;
    private String name;
    private String info;
    private String des;
    private boolean joined;
    /**
     * Each entry itself holds two lists, so the people sit two levels deep: member, then
     * moderators or fansList.
     */
    private List<Member> member;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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
         * One moderator, carrying a name as well as a head, unlike FansList.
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
         * Despite the plural name, one instance is one fan, holding only that fan's head and no
         * name.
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
