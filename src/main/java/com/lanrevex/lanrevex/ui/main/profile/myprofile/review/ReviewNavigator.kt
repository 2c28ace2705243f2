/*
 * Marker interface with no members that ReviewActivity implements as its navigator.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.review

interface ReviewNavigator
