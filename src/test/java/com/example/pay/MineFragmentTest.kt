/*
 * Robolectric tests of the mine tab at pager position 1. They check masking and unmasking of the
 * balance and counts, top-ups and withdrawals and their amounts, the dialogs whose confirm buttons
 * toast, and the toasts of the remaining rows and switches. Each test starts from a newly launched
 * activity, and toast() reads the latest toast shown.
 */
package com.example.pay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * Initialized once per test instance, so each test starts with the starting balance.
     */
    private val page = launchMain().openTab(R.id.nav_mine, 1)

    private fun tap(id: Int) {
        page.requireViewById<View>(id).performClick()
        idle()
    }

    private fun text(id: Int) = page.requireViewById<TextView>(id).text.toString()

    /**
     * The order is balance, points, coupons, cards, matching the lists asserted below.
     */
    private fun shown() = listOf(R.id.tvBalanceAmount, R.id.tvPointsValue, R.id.tvCouponsValue, R.id.tvCardsValue).map { text(it) }

    /**
     * createdFromResId reports which drawable resource the eye button currently shows.
     */
    private fun eyeIcon() = shadowOf(page.requireViewById<ImageView>(R.id.btnToggleBalance).drawable).createdFromResId

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun eyeButtonHidesAndShowsBalanceAndCounts() {
        // The masked texts are fixed runs of dots, one length per field, and do not follow the
        // digits they hide.
        assertEquals(listOf("88,650.00", "12,850", "8 张", "3 张"), shown())
        assertEquals(R.drawable.ic_eye, eyeIcon())
        tap(R.id.btnToggleBalance)
        assertEquals(listOf("••••••", "••••", "••", "••"), shown())
        assertEquals(R.drawable.ic_eye_off, eyeIcon())
        tap(R.id.btnToggleBalance)
        assertEquals(listOf("88,650.00", "12,850", "8 张", "3 张"), shown())
        assertEquals(R.drawable.ic_eye, eyeIcon())
    }

    @Test
    fun topUpAddsOneThousandAndKeepsAHiddenBalanceHidden() {
        // One top-up adds 1,000: 88,650.00 becomes 89,650.00.
        tap(R.id.btnActionTopup)
        assertEquals("89,650.00", text(R.id.tvBalanceAmount))
        assertEquals("充值成功：¥1,000.00 已到账", toast())

        tap(R.id.btnToggleBalance)
        // A top-up while masked still changes the balance but keeps showing dots; unmasking then
        // shows 89,650.00 + 1,000 = 90,650.00.
        tap(R.id.btnActionTopup)
        assertEquals("••••••", text(R.id.tvBalanceAmount))
        tap(R.id.btnToggleBalance)
        assertEquals("90,650.00", text(R.id.tvBalanceAmount))
    }

    @Test
    fun withdrawTakesFiveHundredWhileTheBalanceCoversIt() {
        // One withdrawal takes 500: 88,650.00 becomes 88,150.00.
        tap(R.id.btnActionWithdraw)
        assertEquals("88,150.00", text(R.id.tvBalanceAmount))
        assertEquals("提现申请已提交：¥500.00 (预计2小时内到账)", toast())

        // 176 more withdrawals take 88,000, leaving 150.00; the next is refused because 150 is
        // under 500, and the balance stays the same.
        repeat(176) { tap(R.id.btnActionWithdraw) }
        assertEquals("150.00", text(R.id.tvBalanceAmount))
        tap(R.id.btnActionWithdraw)
        assertEquals("余额不足", toast())
        assertEquals("150.00", text(R.id.tvBalanceAmount))
    }

    @Test
    fun qrCodeAboutAndLogoutOpenDialogsWhoseButtonsToast() {
        mapOf(
            R.id.btnQrCode to "二维码已保存至相册",
            R.id.itemAbout to "当前已是最新版本",
            R.id.cardLogout to "已安全退出当前账号"
        ).forEach { (id, message) ->
            tap(id)
            // Each of the three taps opens a dialog, and its positive button shows the expected
            // toast.
            latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(message, toast())
        }
    }

    @Test
    fun otherRowsAndSwitchesToast() {
        mapOf(
            R.id.btnSettings to "打开全局设置中心",
            R.id.btnActionTransfer to "打开转账界面：支持银行卡/手机号转账",
            R.id.btnActionBills to "正在加载近 30 天账单明细...",
            R.id.colPoints to "当前可用积分 12,850 分，可兑换礼品",
            R.id.colCoupons to "查看我的 8 张有效优惠券",
            R.id.colCards to "已绑定 3 张银行卡（招商、工商、建设）",
            R.id.itemRealName to "实名认证状态：已完成公安人脸比对认证 (Jordan Wu)",
            R.id.itemSecurity to "安全中心检查完成：当前安全防护级别【极高】",
            R.id.itemBills to "打开电子凭证与发票开具服务",
            R.id.itemCoupons to "进入卡券包：查看立减券与商户礼品卡",
            R.id.itemAddress to "打开收货与常用地址管理",
            R.id.itemHelp to "正在转接 7x24 小时智能客服...",
            R.id.itemPrivacy to "隐私与权限中心：系统权限均已授权",
            R.id.switchBiometric to "已关闭 指纹/面容免密支付",
            R.id.switchNotifications to "新消息推送已静音"
        ).forEach { (id, message) ->
            tap(id)
            // Both switches start on, so the first tap turns each off; the taps below turn them
            // back on.
            assertEquals(message, toast())
        }
        tap(R.id.switchBiometric)
        assertEquals("已开启 指纹/面容免密支付", toast())
        tap(R.id.switchNotifications)
        assertEquals("新消息推送已开启", toast())
    }
}
