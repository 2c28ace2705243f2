/*
 * Declares an empty navigator interface that InvitationActivity implements; it has no methods.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation

interface InvitationNavigator
