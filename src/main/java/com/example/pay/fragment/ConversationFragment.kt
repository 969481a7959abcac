/*
 * Runs a chat screen with a simulated assistant. Typed text or a prompt chip becomes a user
 * message, a thinking placeholder is shown, and one second later a canned reply picked by keyword
 * replaces it. The fragment-held messages list holds the whole conversation, and each change to it
 * is copied into the adapter with submitList; updateChatList also scrolls to the newest row. Views
 * are reached through _binding, which exists only between onCreateView and onDestroyView, so code
 * that can run after the view is gone reads _binding directly instead of binding.
 */
package com.example.pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pay.adapter.ChatMessageAdapter
import com.example.pay.databinding.FragmentConversationBinding
import com.example.pay.model.ChatMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 对话 Fragment
 */
class ConversationFragment : Fragment() {

    private var _binding: FragmentConversationBinding? = null
    /**
     * Non-null accessor for use while the view exists; the !! throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initViews, which onViewCreated calls before anything submits a list to it.
     */
    private lateinit var adapter: ChatMessageAdapter
    /**
     * Chat history in display order; every change to it is followed by a submitList of a copy.
     */
    private val messages = mutableListOf<ChatMessage>()

    companion object {
        fun newInstance(): ConversationFragment = ConversationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // messages lives on the fragment instance, so it survives a view rebuild; the guard keeps
        // a recreated view from adding a second welcome message, and the new adapter gets the
        // messages already there.
        if (messages.isEmpty()) {
            initWelcomeMessage()
        } else {
            updateChatList()
        }
    }

    private fun initViews() {
        // The lambda is handed to the adapter, which decides when it fires; it only forwards the
        // tapped message to handleActionClick.
        adapter = ChatMessageAdapter { message ->
            handleActionClick(message)
        }
        binding.rvChat.layoutManager = LinearLayoutManager(requireContext()).apply {
            // stackFromEnd fills the list from the bottom, so a short conversation sits next to
            // the input bar rather than at the top.
            stackFromEnd = true
        }
        binding.rvChat.adapter = adapter

        // 发送按钮
        binding.btnSend.setOnClickListener {
            // Because of the trim, whitespace-only input is ignored and the field keeps its text;
            // the field is cleared only after a real send.
            val content = binding.etMessage.text.toString().trim()
            if (content.isNotEmpty()) {
                sendMessage(content)
                binding.etMessage.setText("")
            }
        }

        // 语音按钮模拟
        binding.btnVoice.setOnClickListener {
            // Only shows a toast; no audio is captured.
            Toast.makeText(requireContext(), "🎤 正在聆听您的语音指令...", Toast.LENGTH_SHORT).show()
        }

        // 清空会话
        binding.btnClearChat.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("清空当前对话")
                .setMessage("确定要清除与 AI 助手的全部聊天记录吗？")
                .setPositiveButton("清空") { _, _ ->
                    messages.clear()
                    // After clearing, the welcome message is again the only entry, and this path
                    // submits without scrolling, as on first load.
                    initWelcomeMessage()
                    Toast.makeText(requireContext(), "已重置对话", Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton("取消", null)
                .show()
        }

        // 快捷指令按钮
        binding.chipPromptBill.setOnClickListener {
            // Each chip text contains a keyword that routes it to one reply branch: 冷知识 here hits
            // the science branch, and the chips below hit the writing (汇报), translation (翻译) and
            // planning (计划) branches.
            sendMessage("💡 给我讲一个有趣的科学冷知识")
        }

        binding.chipPromptWealth.setOnClickListener {
            sendMessage("📝 帮我写一段简明扼要的工作汇报")
        }

        binding.chipPromptSecurity.setOnClickListener {
            sendMessage("🌐 帮我把这句话翻译为地道的英文表达")
        }

        binding.chipPromptTransfer.setOnClickListener {
            sendMessage("⚡ 如何科学高效地安排一天的待办计划？")
        }
    }

    private fun initWelcomeMessage() {
        // The welcome message carries an action title and description, so it offers the same
        // tappable action as the keyword replies.
        val welcome = ChatMessage(
            id = UUID.randomUUID().toString(),
            isUser = false,
            content = "您好！我是您的 **AI 智能助手** 🤖✨\n\n" +
                    "我可以为您解答百科知识、协助文本撰写与润色、提供日常规划建议、解答日常疑问。\n\n" +
                    "请问今天有什么我可以协助您的？",
            timestamp = getCurrentTime(),
            actionType = ChatMessage.ACTION_BILLS,
            actionTitle = "💡 探索 AI 助手的常用技巧",
            actionDescription = "涵盖文案创作、知识问答、效率规划与多语翻译"
        )
        messages.add(welcome)
        // Submits a copy rather than messages itself, so later edits to the list don't change what
        // the adapter already holds.
        adapter.submitList(messages.toList())
    }

    private fun sendMessage(content: String) {
        // 1. 添加用户消息
        val userMsg = ChatMessage(
            id = UUID.randomUUID().toString(),
            isUser = true,
            content = content,
            timestamp = getCurrentTime()
        )
        messages.add(userMsg)

        // 2. 模拟 AI 思考等待状态
        val thinkingMsg = ChatMessage(
            id = "thinking_indicator",
            isUser = false,
            content = "",
            timestamp = "",
            isThinking = true
        )
        messages.add(thinkingMsg)

        // One update shows both the user message and the placeholder, and scrolls to the
        // placeholder.
        updateChatList()

        // 3. 协程延迟 1 秒，模拟回复
        lifecycleScope.launch {
            // The coroutine is tied to the fragment's lifecycle, so it is cancelled when the
            // fragment is destroyed; if only the view is gone, updateChatList skips the scroll.
            delay(1000)
            // 移除等待状态
            messages.remove(thinkingMsg)

            // 生成智能模拟回答
            val aiResponse = generateAiResponse(content)
            // The reply is added only after the placeholder is removed, so the next update swaps
            // one for the other.
            messages.add(aiResponse)
            updateChatList()
        }
    }

    private fun generateAiResponse(query: String): ChatMessage {
        // Time and id are computed once and shared by whichever branch is chosen.
        val time = getCurrentTime()
        val id = UUID.randomUUID().toString()

        // Lowercasing only changes Latin letters, so the Chinese keywords match as written.
        // Branches are tested top to bottom and the first hit wins: 翻译这个知识点 contains 知识 and gets
        // the science reply, not the translation one.
        val lowerQuery = query.lowercase()
        return when {
            // 1. 冷知识、科普类
            lowerQuery.contains("冷知识") || lowerQuery.contains("科普") || lowerQuery.contains("知识") || lowerQuery.contains("为什么") -> {
                ChatMessage(
                    id = id,
                    isUser = false,
                    content = "💡 **趣味科普分享**：\n\n" +
                            "您知道吗？蜜蜂在交流时会跳一种著名的「8字摇摆舞」（Waggle Dance）。通过身体摇摆的角度和持续时间，它们能极其精确地向同伴传递花蜜的方向与距离（甚至能纠正太阳移动的角度偏差）！\n\n" +
                            "大自然的生物算法是不是非常精妙？",
                    timestamp = time,
                    actionType = ChatMessage.ACTION_BILLS,
                    actionTitle = "🔍 获取更多有趣的自然科学小知识",
                    actionDescription = "每日精选趣味百科与生活妙招"
                )
            }
            // 2. 写作、汇报、文案类
            lowerQuery.contains("汇报") || lowerQuery.contains("写作") || lowerQuery.contains("周报") || lowerQuery.contains("总结") || lowerQuery.contains("文案") || lowerQuery.contains("邮件") -> {
                // The template text is fixed; nothing from the query is inserted into it.
                ChatMessage(
                    id = id,
                    isUser = false,
                    content = "📝 **已为您生成结构化工作汇报模板**：\n\n" +
                            "【本周核心进展】\n" +
                            "1. 按期推进核心模块研发，完成主功能重构与联调。\n" +
                            "2. 优化响应速度与界面交互体验，性能提升 30%。\n\n" +
                            "【下周重点计划】\n" +
                            "1. 全面开展集成测试与细节打磨。\n" +
                            "2. 收集用户反馈并快速迭代优化。\n\n" +
                            "【协作支持】\n" +
                            "目前各项进度正常推进，暂无风险阻塞。",
                    timestamp = time,
                    actionType = ChatMessage.ACTION_WEALTH,
                    actionTitle = "📋 一键复制并调整内容模板",
                    actionDescription = "支持切换商务、精简或详细汇报风格"
                )
            }
            // 3. 翻译、地道表达类
            lowerQuery.contains("翻译") || lowerQuery.contains("英文") || lowerQuery.contains("英语") || lowerQuery.contains("语言") -> {
                ChatMessage(
                    id = id,
                    isUser = false,
                    content = "🌐 **地道双语表达建议**：\n\n" +
                            "• **中文**：精益求精，不断突破边界。\n" +
                            "• **英文**：Strive for excellence and continuously push the boundaries.\n\n" +
                            "💡 **表达亮点**：「push the boundaries」比简单的「try hard」更加地道有力，非常适合用于项目愿景或自我激励中。",
                    timestamp = time,
                    actionType = ChatMessage.ACTION_SECURITY,
                    actionTitle = "📖 查看更多常用商务英语例句",
                    actionDescription = "支持多语言地道互译与语法纠错"
                )
            }
            // 4. 规划、时间管理类
            lowerQuery.contains("计划") || lowerQuery.contains("安排") || lowerQuery.contains("效率") || lowerQuery.contains("时间") || lowerQuery.contains("待办") -> {
                ChatMessage(
                    id = id,
                    isUser = false,
                    content = "⚡ **高效时间管理「三步法」**：\n\n" +
                            "1. **四象限法则**：优先处理「重要且紧急」与「重要不紧急」的事项。\n" +
                            "2. **番茄工作法**：专注 25 分钟 + 休息 5 分钟，保持大脑专注力。\n" +
                            "3. **每日 Top 3**：每天清晨确定最重要的 3 件事，完成后即是高效充实的一天！",
                    timestamp = time,
                    actionType = ChatMessage.ACTION_TRANSFER,
                    actionTitle = "⏰ 制定今日专注清单",
                    actionDescription = "科学规划节奏，告别拖延焦虑",
                    isThinking = false
                )
            }
            // 5. 闲聊、问候类
            lowerQuery.contains("你好") || lowerQuery.contains("你是谁") || lowerQuery.contains("名字") || lowerQuery.contains("介绍") -> {
                ChatMessage(
                    id = id,
                    isUser = false,
                    content = "您好！我是您的通用 **AI 智能助手** 🌟。\n\n" +
                            "我可以帮您进行日常知识问答、文案撰写、事务规划、语言翻译以及生活建议。随时输入您想了解的内容，我们一起交流！",
                    timestamp = time
                )
            }
            // 6. 默认通用回应
            else -> {
                // Only this fallback echoes the query, and like the greeting branch it sets no
                // action title or description.
                ChatMessage(
                    id = id,
                    isUser = false,
                    content = "我已收到关于「$query」的问题 💡。\n\n" +
                            "您可以随时向我提问百科知识、让协助写作翻译、或是制定日常学习工作计划。有任何需要协助的地方请尽管告诉我！",
                    timestamp = time
                )
            }
        }
    }

    private fun handleActionClick(message: ChatMessage) {
        // Only reports the chosen action title in a toast.
        Toast.makeText(requireContext(), "已选择：${message.actionTitle}", Toast.LENGTH_SHORT).show()
    }

    private fun updateChatList() {
        adapter.submitList(messages.toList()) {
            // Runs after the diff is applied, so the new last row exists before scrolling to it.
            // With messages.size of 3 this scrolls to position 2. The view may be gone by then.
            _binding?.rvChat?.smoothScrollToPosition(messages.size - 1)
        }
    }

    private fun getCurrentTime(): String {
        // A new formatter on each call, 24-hour HH:mm in the device locale, e.g. 14:05.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(Date())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the old views; after this, binding throws, while
        // _binding?. calls do nothing.
        _binding = null
    }
}
