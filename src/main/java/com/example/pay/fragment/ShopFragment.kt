/*
 * Shows a fixed in-memory product catalogue in a two-column grid, narrowed by a category chip and
 * a search box, and opens the payment screen for a tapped product. onViewCreated loads six
 * products into allProducts, wires the adapter and listeners, then filters once. Every later chip
 * change or keystroke updates currentCategory or currentSearchQuery and reruns filterList, which
 * submits the matching subset and switches between the grid and the empty placeholder. The view
 * binding is usable only between onCreateView and onDestroyView, while the product list and filter
 * state are fields that outlive the view.
 */
package com.example.pay.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.pay.PaymentActivity
import com.example.pay.R
import com.example.pay.adapter.ProductAdapter
import com.example.pay.databinding.FragmentShopBinding
import com.example.pay.model.Product

class ShopFragment : Fragment() {

    private var _binding: FragmentShopBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initViews; filterList uses it, so initViews must run before any filtering.
     */
    private lateinit var adapter: ProductAdapter
    /**
     * Master list that is never filtered in place; filterList builds a new list from it on every
     * call.
     */
    private val allProducts = mutableListOf<Product>()

    /**
     * Holds "ALL", "DIGITAL", "LIFE" or "VIP"; "ALL" turns the category check off.
     */
    private var currentCategory = "ALL"
    /**
     * Trimmed search text; an empty string turns the text check off.
     */
    private var currentSearchQuery = ""

    companion object {
        fun newInstance() = ShopFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data first, then views so the adapter exists, then one filter pass to fill the grid.
        initData()
        initViews()
        filterList() // 初始化时刷新一次列表
    }

    private fun initData() {
        // Clearing first keeps a recreated view from doubling the catalogue, since this field
        // survives onDestroyView.
        allProducts.clear()
        allProducts.addAll(
            listOf(
                Product(
                    id = "p1",
                    name = "智能降噪真无线耳机 Pro 旗舰版",
                    subtitle = "48dB 深度降噪 · 40小时超长续航 · 空间音频",
                    price = 299.00,
                    originalPrice = 399.00,
                    salesCount = 2890,
                    tag = "热销爆款",
                    category = "DIGITAL",
                    imageRes = R.drawable.img_prod_earphone,
                    attr = "官方标配 / 曜石黑 / 现货速发",
                    desc = "支持双设备连接，智能抗风噪算法，Hi-Res 高清音频认证。"
                ),
                Product(
                    id = "p2",
                    name = "GaN 氮化镓 100W 三口极速快充套装",
                    subtitle = "手机/平板/笔记本全兼容 · 控温不发烫",
                    price = 129.00,
                    originalPrice = 179.00,
                    salesCount = 5120,
                    tag = "立减 50",
                    category = "DIGITAL",
                    imageRes = R.drawable.img_prod_charger,
                    attr = "100W 充电机 + 1.5米编织快充线",
                    desc = "第三代半导体氮化镓黑科技，小巧便携，支持多协议快充。"
                ),
                Product(
                    id = "p3",
                    name = "黑金尊享 ECG 智能健康运动手表",
                    subtitle = "全天候心率血氧监测 · 50米防水 · 独立GPS",
                    price = 699.00,
                    originalPrice = 899.00,
                    salesCount = 1430,
                    tag = "黑金专享",
                    category = "VIP",
                    imageRes = R.drawable.img_prod_watch,
                    attr = "黑金限量款 / 氟橡胶+真皮双表带",
                    desc = "高清 AMOLED 视网膜大屏，支持离线免密支付与门禁刷卡。"
                ),
                Product(
                    id = "p4",
                    name = "智能降噪真无线耳机 典雅星空版",
                    subtitle = "主动降噪 · 游戏低延迟 · 专属音效调校",
                    price = 269.00,
                    originalPrice = 349.00,
                    salesCount = 3840,
                    tag = "新品首发",
                    category = "DIGITAL",
                    imageRes = R.drawable.img_prod_earphone,
                    attr = "星空限定 / 赠送定制保护壳",
                    desc = "超清麦克风通话降噪，无线快充盒充电 10 分钟续航 3 小时。"
                ),
                Product(
                    id = "p5",
                    name = "GaN 氮化镓 65W 双口迷你便携充",
                    subtitle = "折叠插脚 · 极简轻量 · 差旅便携必备",
                    price = 99.00,
                    originalPrice = 149.00,
                    salesCount = 4290,
                    tag = "顺丰包邮",
                    category = "DIGITAL",
                    imageRes = R.drawable.img_prod_charger,
                    attr = "珠光白 / 赠 Type-C 100W 编织线",
                    desc = "超小体积不占插座，9重安全电路保护。"
                ),
                Product(
                    id = "p6",
                    name = "黑金尊享商务旗舰全陶瓷手表",
                    subtitle = "纳米微晶陶瓷表圈 · 蓝宝石玻璃镜面",
                    price = 899.00,
                    originalPrice = 1199.00,
                    salesCount = 6720,
                    tag = "尊享定制",
                    category = "VIP",
                    imageRes = R.drawable.img_prod_watch,
                    attr = "黑曜金 / 附赠纯黑米兰尼斯表带",
                    desc = "支持全功能 NFC、高精度双频 GPS、支持 100+ 运动模式。"
                )
            )
        )
    }

    private fun initViews() {
        // Each product tap goes straight to the payment screen with that product.
        adapter = ProductAdapter { product -> openPaymentActivity(product) }
        binding.rvProducts.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProducts.adapter = adapter

        // Only shows a toast; no coupon state is stored or applied to prices.
        binding.btnClaimCoupon.setOnClickListener {
            Toast.makeText(requireContext(), "🎉 恭喜！已成功领取「满 199 减 20 元」通用券", Toast.LENGTH_SHORT).show()
        }

        binding.chipGroupShop.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.isEmpty()) return@setOnCheckedStateChangeListener
            // Only the first checked id counts, and any unknown id falls back to "ALL". Choosing
            // LIFE empties the grid, because none of the six products has that category, so the
            // placeholder appears.
            currentCategory = when (checkedIds.first()) {
                R.id.chipCategoryDigital -> "DIGITAL"
                R.id.chipCategoryLife -> "LIFE"
                R.id.chipCategoryVip -> "VIP"
                else -> "ALL"
            }
            filterList()
        }

        binding.etSearchShop.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input trims to an empty query, which shows every product in the
                // current category.
                currentSearchQuery = s?.toString()?.trim() ?: ""
                filterList()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun filterList() {
        // Both conditions must hold; the text may match name or subtitle, ignoring case. With
        // category DIGITAL and query "gan", p2 and p5 match by name, while p1 and p4 drop out.
        val filtered = allProducts.filter { product ->
            (currentCategory == "ALL" || product.category == currentCategory) &&
            (currentSearchQuery.isEmpty() || product.name.contains(currentSearchQuery, true) || product.subtitle.contains(currentSearchQuery, true))
        }
        // A fresh list is passed on every call, including an empty one, so the adapter always
        // reflects the current filter.
        adapter.submitList(filtered)

        // Exactly one of the placeholder and the grid is visible after each pass.
        if (filtered.isEmpty()) {
            binding.emptyShopContainer.visibility = View.VISIBLE
            binding.rvProducts.visibility = View.GONE
        } else {
            binding.emptyShopContainer.visibility = View.GONE
            binding.rvProducts.visibility = View.VISIBLE
        }
    }

    private fun openPaymentActivity(product: Product) {
        // requireContext throws if the fragment is detached; taps arrive only while the grid is on
        // screen.
        val intent = Intent(requireContext(), PaymentActivity::class.java).apply {
            // Product implements Serializable, so this is the Serializable overload of putExtra.
            // The receiver has to read it back under the same "extra_product" key.
            putExtra("extra_product", product)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }
}
