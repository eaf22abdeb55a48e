package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;

/**
 * A show circle's details: icon, name, description and join state, as a forum's.
 */
public class ShowInfo extends ThreadInfoModel {
}
