/*
 * Holds one display name from the login name map.
 */
package net.duohuo.magapp.chat.contact.bean;

public class Contact {
    public String showName;

    public Contact(String showName) {
        this.showName = showName;
    }
}
