/*
 * Follows a signed-in user from the dashboard's rewards tile to MyRewardsActivity. It checks that
 * the invite button starts a share chooser whose wrapped intent carries the referral link built
 * from the user's id. Each started intent is taken with awaitNextStarted and launched by hand, so
 * the test sees both the intent and the screen it opens.
 */
package com.lanrevex.lanrevex.ui.main.reward

import android.content.Intent
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user with no scratch cards opens Rewards from the dashboard and invites friends with their own link. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun inviteFromRewardsSharesTheReferralLink() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900490001", "Lin Tao").signedInOn(app)
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.container_rewards)
        val rewardsIntent = dashboard.awaitNextStarted()
        // The target of the started intent is checked before it is launched.
        assertEquals(MyRewardsActivity::class.java.name, rewardsIntent.component!!.className)

        val rewards = launch(MyRewardsActivity::class.java, rewardsIntent)
        rewards.tap(R.id.tv_invite_submit)
        // The tap starts a chooser, not the share itself; the shared text sits in the intent held
        // under EXTRA_INTENT.
        val chooser = rewards.awaitNextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The link must end with referredBy set to this user's id.
        assertEquals("https://app.example/invite?referredBy=${user.profile.userId}",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
