/*
 * Robolectric tests that send the app's real ApiHelper requests to a StubServer on a loopback
 * port. The server URL is set as a system property before the app starts, so every call of the
 * class, including the app's own start-up call, reaches that server. The server is stopped and the
 * property cleared after the class. Tests that need a user log in by SMS with the code read from
 * the server log, and later requests carry the saved token.
 */
package com.jallenia.wallpaper.net

import android.os.Looper
import com.jallenia.base.data.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import unnamed.ApiHelper
import unnamed.UserInfoManager
import java.util.Date
import kotlin.math.abs

/**
 * The app's ApiService and request helpers against the server stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {

    /**
     * Runs one request to completion on the test thread and returns ApiHelper's Result wrapper.
     */
    private fun <T> call(block: suspend () -> com.jallenia.base.data.net.BaseResponse<T>) =
        runBlocking { ApiHelper.request(block) }

    /**
     * Fails the test with the Result's text unless it is Success, then unwraps the data.
     */
    private fun <T> data(result: Result<T>): T {
        assertTrue("$result", result is Result.Success)
        return (result as Result.Success).data
    }

    /**
     * Logs in by SMS with the code the server wrote to its log and saves the login as the app does:
     * App's request headers then carry its token.
     */
    private fun login(mobile: String) {
        data(call { ApiHelper.api.sendMobileCode(hashMapOf("mobile" to mobile)) })
        // The latest log line for this mobile ends with the code, taken after its last space.
        val code = server.log().last { it.startsWith("SMS code for $mobile") }.substringAfterLast(' ')
        UserInfoManager.saveLoginInfo(data(call { ApiHelper.api.phoneLogin(hashMapOf("mobile" to mobile, "code" to code)) }))
    }

    @Test
    fun wallpaperListPages() {
        // Two items per page, so page 2 must hold different items from page 1.
        val params = hashMapOf<String, Any?>("classId" to 5, "page" to 1, "pageSize" to 2, "keyword" to null)
        val first = data(call { ApiHelper.getService().getWallpaperList(params) }).list
        params["page"] = 2
        val second = data(call { ApiHelper.getService().getWallpaperList(params) }).list
        assertEquals(2, first.size)
        assertTrue(second.isNotEmpty())
        // Every item belongs to class 5, and its url points at the stub server.
        assertTrue((first + second).all { it.wallpaperClassId == 5 && it.url.startsWith(baseUrl) })
        // No id appears on both pages, so paging moves forward instead of repeating items.
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
    }

    @Test
    fun searchByKeyword() {
        val found = data(call {
            ApiHelper.api().searchWallpapers(hashMapOf("keyword" to "猫", "page" to "1", "pageSize" to "20"))
        }).list
        assertTrue(found.isNotEmpty())
        assertTrue(found.all { it.name.contains("猫") })
    }

    @Test
    fun favouriteAddedListedAndRemoved() {
        login("13900000001")
        val collect = hashMapOf<String, Any?>("wallpaperId" to "104")
        val list = hashMapOf("page" to "1", "pageSize" to "20")
        data(call { ApiHelper.service().collectWallpaper(collect) })
        assertEquals(listOf(104), data(call { ApiHelper.service().getWallpaperCollectList(list) }).list.map { it.id })
        assertTrue(data(call { ApiHelper.service().isCollected(hashMapOf("collectId" to "104", "collectType" to "2")) }).isCollect)
        // A second collect call on the same id removes the favourite again, so the list comes back
        // empty.
        data(call { ApiHelper.service().collectWallpaper(collect) })
        assertTrue(data(call { ApiHelper.service().getWallpaperCollectList(list) }).list.isEmpty())
    }

    @Test
    fun smsLoginRefusesWrongCodeThenAcceptsAndCenterInfoIsNotVip() {
        val mobile = "13900000002"
        data(call { ApiHelper.wallpaperApi.sendMobileCode(hashMapOf("mobile" to mobile)) })
        val wrong = call { ApiHelper.api.phoneLogin(hashMapOf("mobile" to mobile, "code" to "wrong")) }
        var failure: String? = null
        // A wrong code still yields a Result, and onFailure hands over the server's message.
        ApiHelper.onFailure(wrong) { failure = it }
        assertEquals("验证码错误", failure)
        login(mobile)
        // saveLoginInfo stored the token that the following center-info request carries.
        assertTrue(UserInfoManager.getToken().isNotEmpty())
        val info = data(call { ApiHelper.api.getCenterInfo(HashMap()) })
        // A fresh account must come back as not VIP; the !! fails the test if the field is
        // missing.
        assertFalse(info.isVip!!)
    }

    @Test
    fun fetchServiceTimeReadsServerTime() {
        var time: Date? = null
        UserInfoManager.fetchServiceTime { time = it }
        // The callback arrives through the main looper, so the loop idles it until time is set or
        // ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (time == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only the server's answer sets serviceTime (then one tick ahead); a failure leaves it 0.
        assertEquals(time!!.time + 1000, UserInfoManager.getServiceTime())
        // The server's clock must be within a minute of the test's own.
        assertTrue(abs(time!!.time - System.currentTimeMillis()) < 60_000)
        // Confirms the request reached the server's getCurrentTime endpoint.
        assertTrue(server.log().any { it.startsWith("app/tools/getCurrentTime") })
    }

    companion object {
        /**
         * Shared by every test in the class and set once in startServer.
         */
        private lateinit var server: StubServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system choose a free port, which port() then reports.
            server = StubServer.start("127.0.0.1", 0)
            baseUrl = "http://127.0.0.1:${server.port()}/"
            // before App is made, so its start-up call for the server time comes here too
            System.setProperty("server.baseUrl", baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so that later test classes do not reach this stopped server.
            System.clearProperty("server.baseUrl")
        }
    }
}
