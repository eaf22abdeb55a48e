package net.duohuo.magappx.common.fragment;

import net.duohuo.magapp.R;

/**
 * Share poster style three: white text on link.
 */
public class ShareContentStyleThreeFragment extends ShareContentStyleFragment {

    public ShareContentStyleThreeFragment() {
        super(R.color.link, R.color.white);
    }
}
