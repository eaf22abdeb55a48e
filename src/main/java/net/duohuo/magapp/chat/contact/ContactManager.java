package net.duohuo.magapp.chat.contact;

import net.duohuo.magapp.chat.contact.bean.Contact;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of users and groups, as the server gave them at login.
 */
public class ContactManager {
    final Map<String, Contact> contacts = new HashMap<>();

    /** Replaces the contacts with the server's names, keyed "type:id"; null clears them. */
    public void load(Map<String, String> names) {
        contacts.clear();
        if (names == null) {
            return;
        }
        for (Map.Entry<String, String> e : names.entrySet()) {
            contacts.put(e.getKey(), new Contact(e.getValue()));
        }
    }

    /** type 1 = user, 2 = group; null when unknown. */
    public Contact getContact(String id, int type) {
        return contacts.get(type + ":" + id);
    }
}
