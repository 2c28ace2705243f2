package com.lanrevex.lanrevex.ui.main.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 15 and 16: a signed-in start opens the dashboard, whose first tab lists the user's posts from the backend. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun signedInStartListsMyPosts() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900150001", "Wu Fang").signedInOn(app)
        StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"Paint the fence","postDescription":"Two coats",
            "postCategories":[3],"currencyId":1,"budget":200.0,"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "startDate":0,"postCreationCountryCode":"CN","timeZoneId":"Asia/Shanghai"}""", user.tokens.accessToken)

        val intent = startApp()
        assertEquals(DashBoardActivity::class.java.name, intent.component!!.className)
        val dashboard = launch(DashBoardActivity::class.java, intent)
        dashboard.awaitText("Paint the fence")
        assertEquals(1, dashboard.findViewById<RecyclerView>(R.id.rv_jobs).adapter!!.itemCount)
    }
}
