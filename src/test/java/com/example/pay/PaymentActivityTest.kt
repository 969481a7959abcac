/*
 * Robolectric tests of the checkout screen. PaymentActivity is opened either by tapping a product
 * in the shop and replaying the intent that tap recorded, or directly with an intent that carries
 * a Product under "extra_product". The tests check the product details and the discounted amount,
 * the switching of the payment method radios, the delayed order dialog after submit and its
 * thank-you toast, and that back finishes the screen.
 */
package com.example.pay

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.pay.model.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    /** Taps the shop's product at [index] and opens PaymentActivity with the Intent that the tap starts. */
    private fun openFromShop(index: Int): PaymentActivity {
        val main = launchMain()
        val list = main.openTab(R.id.nav_shop, 0).requireViewById<RecyclerView>(R.id.rvProducts)
        // Laying the list out makes its rows exist as children so that getChildAt(index) can be
        // tapped.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        list.getChildAt(index).performClick()
        return open(shadowOf(main).nextStartedActivity)
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()

    private fun PaymentActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun showsProductAndAmountLessTwentyFromOneHundredElseLessTen() {
        val earphone = openFromShop(0)
        assertEquals("智能降噪真无线耳机 Pro 旗舰版", earphone.text(R.id.tvPayProductName))
        assertEquals("官方标配 / 曜石黑 / 现货速发", earphone.text(R.id.tvPayProductSpec))
        assertEquals("¥299.00", earphone.text(R.id.tvPayUnitPrice))
        assertEquals("¥299.00", earphone.text(R.id.tvOriginalSubtotal))
        assertEquals("¥279.00", earphone.text(R.id.tvFinalAmount))
        assertEquals("¥279.00", earphone.text(R.id.tvBottomPrice))
        val image = earphone.requireViewById<ImageView>(R.id.ivPayProduct).drawable
        assertEquals(R.drawable.img_prod_earphone, shadowOf(image).createdFromResId)

        assertEquals("¥89.00", openFromShop(4).text(R.id.tvFinalAmount))

        // Product is built with positional arguments; the eighth argument puts it in the LIFE
        // category.
        val cheap = Product("t1", "贴纸", "", 8.0, 9.0, 0, "", "LIFE", R.drawable.img_prod_charger, "", "")
        val floored = open(Intent().putExtra("extra_product", cheap))
        assertEquals("¥0.01", floored.text(R.id.tvFinalAmount))
    }

    @Test
    fun paymentRowsSwitchTheRadioButtons() {
        val activity = openFromShop(0)
        val wallet = activity.requireViewById<RadioButton>(R.id.rbWallet)
        val card = activity.requireViewById<RadioButton>(R.id.rbCard)
        assertTrue(wallet.isChecked)

        // Tapping a whole row checks its radio button and unchecks the other, so the two behave as
        // one group.
        activity.requireViewById<View>(R.id.payRowCard).performClick()
        assertTrue(card.isChecked)
        assertFalse(wallet.isChecked)

        activity.requireViewById<View>(R.id.payRowWallet).performClick()
        assertTrue(wallet.isChecked)
        assertFalse(card.isChecked)
    }

    @Test
    fun submitDisablesButtonThenShowsOrderDialogWhoseButtonThanksAndFinishes() {
        val activity = openFromShop(1)
        activity.requireViewById<View>(R.id.payRowCard).performClick()
        val submit = activity.requireViewById<Button>(R.id.btnSubmitPayment)
        // Submitting disables the button at once and shows the in-progress text, which blocks a
        // second submit.
        submit.performClick()
        assertFalse(submit.isEnabled)
        assertEquals("正在安全扣款中...", submit.text.toString())

        // The dialog is not shown at 1100 ms but is by 1200 ms, so the result is posted with a
        // delay somewhere between the two.
        idle(1100)
        assertNull(ShadowDialog.getLatestDialog())
        idle(100)
        val dialog = latestDialog()
        val message = dialog.requireViewById<TextView>(android.R.id.message).text.toString()
        // The order number is "ORD" followed by exactly ten digits, so only its shape is checked.
        assertTrue(message, Regex("订单编号：ORD\\d{10}\n").containsMatchIn(message))
        // Product 1 (index 1) shows ¥109.00, and the card row chosen above makes the card appear
        // as the payment method.
        assertTrue(message, message.contains("商品名称：GaN 氮化镓 100W 三口极速快充套装\n实付金额：¥109.00\n支付方式：招商银行卡快捷支付 (8892)"))

        // Confirming the dialog toasts the thanks and finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("感谢购买，订单已生成！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backButtonFinishes() {
        val activity = openFromShop(0)
        activity.requireViewById<ImageView>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
