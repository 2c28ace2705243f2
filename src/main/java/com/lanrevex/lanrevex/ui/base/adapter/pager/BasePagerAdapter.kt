package com.lanrevex.lanrevex.ui.base.adapter.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Base of the fragment pager adapters. Only the current page is resumed; the others are kept at
 * STARTED.
 */
abstract class BasePagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
