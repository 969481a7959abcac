/*
 * Shows a checkout screen for one product passed in the launching Intent, works out a discounted
 * amount to pay, and simulates a payment. onCreate reads the product, wires the click listeners,
 * then renders the fields. renderProductData sets finalPayAmount, which processPayment later reads
 * for its result dialog. No payment is sent: processPayment waits 1.2 seconds on lifecycleScope,
 * builds an order number from the clock, and shows a dialog whose button closes the activity.
 */
package com.example.pay

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.pay.databinding.ActivityPaymentBinding
import com.example.pay.model.Product
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class PaymentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentBinding
    /**
     * Null when the extra is missing or holds another type; renderProductData then returns before
     * filling any field.
     */
    private var currentProduct: Product? = null
    
    /**
     * Stays 0.0 until renderProductData runs with a product; processPayment formats it in the
     * dialog and uses its whole part as the points figure.
     */
    private var finalPayAmount: Double = 0.0
    private var discountAmount: Double = 20.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // as? gives null instead of throwing when the extra is not a Product.
        currentProduct = intent.getSerializableExtra("extra_product") as? Product

        initViews()
        renderProductData()
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        // 钱包支付选项行点击切换
        binding.payRowWallet.setOnClickListener {
            // The radio buttons are toggled by hand so that exactly one stays checked;
            // processPayment reads only rbWallet, so any state with it unchecked counts as card.
            binding.rbWallet.isChecked = true
            binding.rbCard.isChecked = false
        }

        // 银行卡支付选项行点击切换
        binding.payRowCard.setOnClickListener {
            binding.rbWallet.isChecked = false
            binding.rbCard.isChecked = true
        }

        binding.btnSubmitPayment.setOnClickListener {
            processPayment()
        }
    }

    private fun renderProductData() {
        val product = currentProduct ?: return
        
        binding.tvPayProductName.text = product.name
        binding.tvPayProductSpec.text = product.attr
        binding.tvPayUnitPrice.text = "¥${String.format("%.2f", product.price)}"
        binding.ivPayProduct.setImageResource(product.imageRes)

        binding.tvOriginalSubtotal.text = "¥${String.format("%.2f", product.price)}"
        
        // 满 100 减 20，否则减 10，实付最低 0.01
        discountAmount = if (product.price >= 100.0) 20.0 else 10.0
        // Worked cases: price 129.00 gives 129 − 20 = 109.00; price 50.00 gives 50 − 10 = 40.00;
        // price 8.00 gives −2.00, which max raises to 0.01.
        finalPayAmount = max(0.01, product.price - discountAmount)
        
        binding.tvFinalAmount.text = "¥${String.format("%.2f", finalPayAmount)}"
        binding.tvBottomPrice.text = "¥${String.format("%.2f", finalPayAmount)}"
        binding.btnSubmitPayment.text = "立即支付"
    }

    private fun processPayment() {
        // Read at tap time, before the delay, so changing the radio buttons during the wait does
        // not change the dialog text.
        val paymentMethodName = if (binding.rbWallet.isChecked) "钱包余额支付 (免密)" else "招商银行卡快捷支付 (8892)"
        
        // Disabling the button blocks repeat taps during the wait; it is never re-enabled, because
        // the dialog's button finishes the activity.
        binding.btnSubmitPayment.isEnabled = false
        binding.btnSubmitPayment.text = "正在安全扣款中..."

        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // no dialog is built after that.
        lifecycleScope.launch {
            delay(1200) 
            
            // takeLast(10) keeps the last ten digits of the millisecond clock, so a 13-digit value
            // loses its first three digits.
            val mockOrderNo = "ORD" + System.currentTimeMillis().toString().takeLast(10)

            // The points figure is finalPayAmount cut down by toInt, so 40.99 shows 40;
            // setCancelable(false) means the dialog can only be left through the button that
            // finishes the activity.
            MaterialAlertDialogBuilder(this@PaymentActivity)
                .setTitle("🎉 支付成功！")
                .setMessage(
                    "订单编号：$mockOrderNo\n" +
                    "商品名称：${currentProduct?.name}\n" +
                    "实付金额：¥${String.format("%.2f", finalPayAmount)}\n" +
                    "支付方式：$paymentMethodName\n\n" +
                    "✨ 本次消费已为您自动积攒 +${finalPayAmount.toInt()} 积分！\n🚚 顺丰特快已收到订单，预计 24 小时内为您发货。"
                )
                .setPositiveButton("完成并返回") { dialog, _ ->
                    dialog.dismiss()
                    Toast.makeText(this@PaymentActivity, "感谢购买，订单已生成！", Toast.LENGTH_SHORT).show()
                    finish()
                }
                .setCancelable(false)
                .show()
        }
    }
}
