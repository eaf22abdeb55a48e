package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.FragmentSchemeName;

/** Answers the fragment route "message". */
@FragmentSchemeName("message")
public class MessageFromIconFragment extends Fragment {
}
