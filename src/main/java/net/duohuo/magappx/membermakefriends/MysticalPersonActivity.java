package net.duohuo.magappx.membermakefriends;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "mysticalPerson". */
@SchemeName("mysticalPerson")
public class MysticalPersonActivity extends MagBaseActivity {
}
