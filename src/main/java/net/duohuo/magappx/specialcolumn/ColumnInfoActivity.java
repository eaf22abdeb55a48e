package net.duohuo.magappx.specialcolumn;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Answers the route "columnHome". */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {
}
