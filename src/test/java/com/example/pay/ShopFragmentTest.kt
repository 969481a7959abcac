/*
 * Robolectric tests of the shop tab at pager position 0. They check the two-column grid of six
 * products, the category chips with the empty view shown for a category that has no products, a
 * search that trims and ignores case and stacks with the chosen category, the coupon toast, and
 * that both a row tap and a buy-button tap start PaymentActivity with that row's product. shown
 * waits for the adapter's count and then lays the list out, so every row exists when it is read.
 */
package com.example.pay

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.pay.model.Product
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {

    private val activity = launchMain()
    private val page = activity.openTab(R.id.nav_shop, 0)
    private val list = page.requireViewById<RecyclerView>(R.id.rvProducts)
    private val empty = page.requireViewById<View>(R.id.emptyShopContainer)

    /** The names of the rows shown, once the list holds [count] of them. */
    private fun shown(count: Int): List<String> {
        // settle waits for the background diff to land, and shown returns an empty list when the
        // list is hidden behind the empty view.
        settle { list.adapter!!.itemCount == count }
        if (list.visibility != View.VISIBLE) return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        // After a 10000-pixel-tall layout childCount covers every row, and the children come in
        // list order.
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.tvName).text.toString() }
    }

    /**
     * The Boolean returned by performClick is not used.
     */
    private fun chip(id: Int) = page.requireViewById<Chip>(id).performClick()

    @Test
    fun listShowsSixProductsInTwoColumns() {
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(6, shown(6).size)
        val row = list.getChildAt(0)
        assertEquals("¥299.00", row.requireViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("¥399.00", row.requireViewById<TextView>(R.id.tvOriginalPrice).text.toString())
        assertEquals("热销爆款", row.requireViewById<TextView>(R.id.tvTag).text.toString())
    }

    @Test
    fun categoryChipsFilterAndEmptyCategoryShowsEmptyView() {
        // Digital holds 4 products and VIP 2; Life holds none, so the empty view replaces the list
        // until All brings all 6 back.
        chip(R.id.chipCategoryDigital)
        assertEquals(4, shown(4).size)
        chip(R.id.chipCategoryVip)
        assertEquals(2, shown(2).size)
        chip(R.id.chipCategoryLife)
        assertEquals(emptyList<String>(), shown(0))
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)
        chip(R.id.chipCategoryAll)
        assertEquals(6, shown(6).size)
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun searchMatchesNameOrSubtitleTrimmedAndIgnoringCaseWithinTheCategory() {
        val search = page.requireViewById<EditText>(R.id.etSearchShop)
        // The query "  gan " is trimmed and matched without case, so "GaN" in two names matches,
        // listed in list order.
        search.setText("  gan ")
        assertEquals(listOf("GaN 氮化镓 100W 三口极速快充套装", "GaN 氮化镓 65W 双口迷你便携充"), shown(2))
        // The single match on "防水" is outside the Digital category, so picking Digital with this
        // query leaves nothing and shows the empty view.
        search.setText("防水")
        assertEquals(listOf("黑金尊享 ECG 智能健康运动手表"), shown(1))
        chip(R.id.chipCategoryDigital)
        assertEquals(View.VISIBLE, empty.visibility)
        // A query that matches nothing stays empty even under All, so the search holds across chip
        // changes.
        search.setText("不存在的商品")
        chip(R.id.chipCategoryAll)
        assertEquals(emptyList<String>(), shown(0))
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun couponButtonShowsToast() {
        page.requireViewById<View>(R.id.btnClaimCoupon).performClick()
        assertEquals("🎉 恭喜！已成功领取「满 199 减 20 元」通用券", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingRowOrBuyButtonStartsPaymentWithThatProduct() {
        shown(6)
        // Row 1 carries product p2 and row 2 carries p3, so both tap targets hand over their own
        // row's product.
        list.getChildAt(1).performClick()
        val fromRow = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, fromRow.component!!.className)
        // The product travels as a Serializable extra under "extra_product", the key
        // PaymentActivityTest uses too.
        assertEquals("p2", (fromRow.getSerializableExtra("extra_product") as Product).id)

        list.getChildAt(2).requireViewById<View>(R.id.btnBuy).performClick()
        assertEquals("p3", (shadowOf(activity).nextStartedActivity.getSerializableExtra("extra_product") as Product).id)
    }
}
