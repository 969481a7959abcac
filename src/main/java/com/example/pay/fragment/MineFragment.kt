/*
 * Builds the account screen: a balance card whose figures can be masked, summary columns, and rows
 * and switches that answer taps with toasts or alert dialogs. Two fields hold the only changing
 * state, the visibility flag and the balance. The eye, top-up and withdraw handlers change them
 * and then call updateBalanceDisplay, the one place that writes the amount texts and the eye icon.
 * The binding is set in onCreateView, used by the listeners wired in onViewCreated, and cleared in
 * onDestroyView, so binding may only be read between those calls.
 */
package com.example.pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.pay.R
import com.example.pay.databinding.FragmentMineBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MineFragment : Fragment() {

    companion object {
        /**
         * The fragment reads no arguments, so this factory is the same as calling the constructor.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Nullable so the binding can be dropped when the view is destroyed while the fragment
     * instance itself lives on.
     */
    private var _binding: FragmentMineBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // 资产展示/隐藏切换状态
    private var isBalanceVisible = true
    // 模拟的可用余额 (用于演示模拟功能)
    private var currentBalance = 88650.00

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here, after onCreateView has set _binding, so binding is non-null
        // for every access in initViews. A recreated view shows the current balance and eye state.
        initViews()
        updateBalanceDisplay()
    }

    private fun initViews() {
        // 1. 余额眼睛切换显示
        binding.btnToggleBalance.setOnClickListener {
            // Neither this flag nor the balance is written to a Bundle. They keep their values
            // across view recreation but go back to their initial values when the fragment
            // instance is recreated.
            isBalanceVisible = !isBalanceVisible
            updateBalanceDisplay()
        }

        // 2. 右上角二维码弹窗
        binding.btnQrCode.setOnClickListener {
            // The positive button here only shows a toast. No file or state is changed.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("我的收款 / 身份名片")
                .setMessage("PayID: pay_88920194\n用户: Jordan Wu (黑金会员)\n二维码已生成，支持向我转账与添加好友。")
                .setPositiveButton("保存到相册") { _, _ ->
                    Toast.makeText(requireContext(), "二维码已保存至相册", Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton("关闭", null)
                .show()
        }

        // 3. 设置中心
        binding.btnSettings.setOnClickListener {
            Toast.makeText(requireContext(), "打开全局设置中心", Toast.LENGTH_SHORT).show()
        }

        // 4. 模拟快捷操作：充值
        binding.btnActionTopup.setOnClickListener {
            // The redraw keeps the text in step with the field. If the figures are masked, the new
            // amount stays hidden until the eye is toggled back.
            currentBalance += 1000.0
            updateBalanceDisplay()
            Toast.makeText(requireContext(), "充值成功：¥1,000.00 已到账", Toast.LENGTH_SHORT).show()
        }

        // 5. 模拟快捷操作：提现
        binding.btnActionWithdraw.setOnClickListener {
            // Withdrawal must leave the balance at zero or above. At 500.00 it succeeds and leaves
            // 0.00. At 499.99 it shows the shortage toast and the balance stays the same.
            if (currentBalance >= 500.0) {
                currentBalance -= 500.0
                updateBalanceDisplay()
                Toast.makeText(requireContext(), "提现申请已提交：¥500.00 (预计2小时内到账)", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "余额不足", Toast.LENGTH_SHORT).show()
            }
        }

        // 6. 模拟快捷操作：转账
        binding.btnActionTransfer.setOnClickListener {
            Toast.makeText(requireContext(), "打开转账界面：支持银行卡/手机号转账", Toast.LENGTH_SHORT).show()
        }

        // 7. 模拟快捷操作：账单
        binding.btnActionBills.setOnClickListener {
            Toast.makeText(requireContext(), "正在加载近 30 天账单明细...", Toast.LENGTH_SHORT).show()
        }

        // 8. 资产汇总 - 积分
        binding.colPoints.setOnClickListener {
            Toast.makeText(requireContext(), "当前可用积分 12,850 分，可兑换礼品", Toast.LENGTH_SHORT).show()
        }

        // 9. 资产汇总 - 卡券
        binding.colCoupons.setOnClickListener {
            Toast.makeText(requireContext(), "查看我的 8 张有效优惠券", Toast.LENGTH_SHORT).show()
        }

        // 10. 资产汇总 - 银行卡
        binding.colCards.setOnClickListener {
            Toast.makeText(requireContext(), "已绑定 3 张银行卡（招商、工商、建设）", Toast.LENGTH_SHORT).show()
        }

        // 11. 安全管理：实名认证
        binding.itemRealName.setOnClickListener {
            Toast.makeText(requireContext(), "实名认证状态：已完成公安人脸比对认证 (Jordan Wu)", Toast.LENGTH_SHORT).show()
        }

        // 12. 安全管理：生物识别开关
        binding.switchBiometric.setOnCheckedChangeListener { _, isChecked ->
            val msg = if (isChecked) "开启" else "关闭"
            // This listener runs on any change of checked state, whether it comes from a tap or
            // from code.
            Toast.makeText(requireContext(), "已$msg 指纹/面容免密支付", Toast.LENGTH_SHORT).show()
        }

        // 13. 安全管理：安全中心
        binding.itemSecurity.setOnClickListener {
            Toast.makeText(requireContext(), "安全中心检查完成：当前安全防护级别【极高】", Toast.LENGTH_SHORT).show()
        }

        // 14. 个人服务：电子凭证与发票
        binding.itemBills.setOnClickListener {
            Toast.makeText(requireContext(), "打开电子凭证与发票开具服务", Toast.LENGTH_SHORT).show()
        }

        // 15. 个人服务：我的卡券
        binding.itemCoupons.setOnClickListener {
            Toast.makeText(requireContext(), "进入卡券包：查看立减券与商户礼品卡", Toast.LENGTH_SHORT).show()
        }

        // 16. 个人服务：收货地址
        binding.itemAddress.setOnClickListener {
            Toast.makeText(requireContext(), "打开收货与常用地址管理", Toast.LENGTH_SHORT).show()
        }

        // 17. 个人服务：在线客服
        binding.itemHelp.setOnClickListener {
            Toast.makeText(requireContext(), "正在转接 7x24 小时智能客服...", Toast.LENGTH_SHORT).show()
        }

        // 18. 系统配置：消息推送开关
        binding.switchNotifications.setOnCheckedChangeListener { _, isChecked ->
            val msg = if (isChecked) "开启" else "静音"
            Toast.makeText(requireContext(), "新消息推送已$msg", Toast.LENGTH_SHORT).show()
        }

        // 19. 系统配置：隐私权限
        binding.itemPrivacy.setOnClickListener {
            Toast.makeText(requireContext(), "隐私与权限中心：系统权限均已授权", Toast.LENGTH_SHORT).show()
        }

        // 20. 系统配置：关于我们
        binding.itemAbout.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("关于 PayApp")
                .setMessage("PayApp v1.0.0 (Build 2026.09)\n致力于为用户提供极致优雅、极速安全的移动支付与资产管理体验。")
                .setPositiveButton("检查更新") { _, _ ->
                    Toast.makeText(requireContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton("好的", null)
                .show()
        }

        // 21. 退出/切换账号
        binding.cardLogout.setOnClickListener {
            // Confirming only shows a toast. Neither field nor any stored data is touched.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("退出或切换账号")
                .setMessage("确定要退出当前账号 Jordan Wu 吗？本地缓存与安全凭证将被安全清除。")
                .setPositiveButton("确认退出") { _, _ ->
                    Toast.makeText(requireContext(), "已安全退出当前账号", Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    /**
     * 根据当前的 isBalanceVisible 标志位切换 TextView 及图标状态
     */
    private fun updateBalanceDisplay() {
        // Called after every change to either field, so the texts and the icon always follow the
        // current flag and balance.
        if (isBalanceVisible) {
            // 显示真实余额与积分/卡券数量
            binding.tvBalanceAmount.text = String.format("%,.2f", currentBalance)
            // The summary values are fixed strings, not taken from any field. They only switch
            // between these texts and the dot masks.
            binding.tvPointsValue.text = "12,850"
            binding.tvCouponsValue.text = "8 张"
            binding.tvCardsValue.text = "3 张"

            // 更换为睁眼图标
            binding.btnToggleBalance.setImageResource(R.drawable.ic_eye)
        } else {
            // 显示 • 号打码
            binding.tvBalanceAmount.text = "••••••"
            binding.tvPointsValue.text = "••••"
            binding.tvCouponsValue.text = "••"
            binding.tvCardsValue.text = "••"

            // 更换为闭眼图标
            binding.btnToggleBalance.setImageResource(R.drawable.ic_eye_off)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed view hierarchy. Reading binding throws until
        // onCreateView runs again.
        _binding = null
    }
}
