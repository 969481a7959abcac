/*
 * Robolectric tests of the assistant tab, which sits at pager position 2. They cover the welcome
 * row with its action card, sending text, the prompt chips, a reply that arrives while the page's
 * view is detached, the voice button, clearing through a confirm dialog, and a reply's action
 * card. Each test gets its own activity, because JUnit builds a new instance for each test and the
 * properties are initialized then. The helpers wait for the ListAdapter's diff through settle,
 * then lay the list out in a tall box so every row exists as a view that can be read.
 */
package com.example.pay

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.pay.adapter.ChatMessageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    /**
     * Property initializers run for each test instance, so every test starts from a freshly
     * launched activity on the assistant tab.
     */
    private val activity = launchMain()
    private val page = activity.openTab(R.id.nav_conversation, 2)
    private val list = page.requireViewById<RecyclerView>(R.id.rvChat)
    private val input = page.requireViewById<EditText>(R.id.etMessage)

    /**
     * Replies are long, so the tests compare only their opening text through startsWith.
     */
    private val welcome = "您好！我是您的 **AI 智能助手** 🤖✨"
    private val science = "💡 **趣味科普分享**"

    /** The rows shown once the chat holds [count] messages, the last one the thinking row or not. */
    private fun rows(count: Int, thinking: Boolean = false): List<View> {
        val adapter = list.adapter as ChatMessageAdapter
        // The && stops at a wrong size, so last() is read only once the list holds count messages;
        // settle gives up silently after its tries, and a later assertion then fails.
        settle { adapter.currentList.size == count && adapter.currentList.last().isThinking == thinking }
        // measure(0, 0) followed by a 20000-pixel-tall layout attaches every row, and
        // findViewByPosition's !! fails for any row left unlaid.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 20000)
        return (0 until adapter.itemCount).map { list.layoutManager!!.findViewByPosition(it)!! }
    }

    /** Each row's message text, or "thinking" for the thinking row, which has none. */
    private fun texts(count: Int, thinking: Boolean = false) =
        rows(count, thinking).map { it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() ?: "thinking" }

    /**
     * Only AI rows have the card; on any other row requireViewById throws.
     */
    private fun View.card() = requireViewById<View>(R.id.cardAction)

    /**
     * idle runs the main-thread work that the click posted.
     */
    private fun tap(id: Int) {
        page.requireViewById<View>(id).performClick()
        idle()
    }

    private fun send(text: String) {
        input.setText(text)
        tap(R.id.btnSend)
    }

    @Test
    fun opensWithWelcomeMessageAndItsActionCard() {
        val row = rows(1).single()
        assertTrue(row.requireViewById<TextView>(R.id.tvMessage).text.startsWith(welcome))
        assertEquals(View.VISIBLE, row.card().visibility)
        assertEquals("💡 探索 AI 助手的常用技巧", row.requireViewById<TextView>(R.id.tvActionTitle).text.toString())
        assertEquals("涵盖文案创作、知识问答、效率规划与多语翻译", row.requireViewById<TextView>(R.id.tvActionSubtitle).text.toString())
    }

    /**
     * A send clears the input, adds the user's row and a thinking row, and about a second later
     * the thinking row gives way to the reply. Blank input adds nothing and is left in the box.
     */
    @Test
    fun sendingShowsThinkingRowThenTheKeywordReply() {
        send("为什么天是蓝的")
        assertEquals("", input.text.toString())
        // drop(1) skips the welcome row; the count is 3 with the thinking row last because the
        // reply is not yet due.
        assertEquals(listOf("为什么天是蓝的", "thinking"), texts(3, thinking = true).drop(1))
        // Advancing the clock by one second lets the delayed reply run; the count stays 3 because
        // the reply takes the thinking row's place.
        idle(1000)
        val reply = texts(3).last()
        assertTrue(reply, reply.startsWith(science))

        send("hello")
        idle(1000)
        // After the second exchange the list has five rows, and index 4 is the reply to "hello".
        val rows = rows(5)
        assertTrue(rows[4].requireViewById<TextView>(R.id.tvMessage).text.startsWith("我已收到关于「hello」的问题 💡。"))
        assertEquals(View.GONE, rows[4].card().visibility)

        send("你好")
        idle(1000)
        assertTrue(texts(7).last().startsWith("您好！我是您的通用 **AI 智能助手** 🌟。"))

        // Whitespace-only text sends nothing: the row count stays 7 and the input keeps its
        // spaces.
        send("   ")
        idle(1000)
        assertEquals(7, texts(7).size)
        assertEquals("   ", input.text.toString())
    }

    @Test
    fun eachPromptButtonSendsItsPromptAndGetsItsReply() {
        listOf(
            R.id.chipPromptBill to ("💡 给我讲一个有趣的科学冷知识" to science),
            R.id.chipPromptWealth to ("📝 帮我写一段简明扼要的工作汇报" to "📝 **已为您生成结构化工作汇报模板**"),
            R.id.chipPromptSecurity to ("🌐 帮我把这句话翻译为地道的英文表达" to "🌐 **地道双语表达建议**"),
            R.id.chipPromptTransfer to ("⚡ 如何科学高效地安排一天的待办计划？" to "⚡ **高效时间管理「三步法」**")
        ).forEachIndexed { i, (id, exchange) ->
            tap(id)
            idle(1000)
            // After chip i the list has the welcome row plus i + 1 exchanges of two rows each: i =
            // 0 gives 3 rows, i = 3 gives 9, and the last two are that chip's prompt and reply.
            val (prompt, reply) = texts(3 + 2 * i).takeLast(2)
            assertEquals(exchange.first, prompt)
            assertTrue(reply, reply.startsWith(exchange.second))
        }
    }

    /**
     * The reply falls due while the fragment is detached and has no view; after reattaching, the
     * rebuilt list must still hold the welcome message, the prompt and the reply.
     */
    @Test
    fun aViewRebuiltWhileAReplyIsDueShowsTheWholeConversation() {
        send("hello")
        val fragments = activity.supportFragmentManager
        // "f2" is the tag that openTab also looks up for position 2.
        val fragment = fragments.findFragmentByTag("f2")!!
        fragments.beginTransaction().detach(fragment).commitNow()
        idle(1000)
        fragments.beginTransaction().attach(fragment).commitNow()
        val adapter = fragment.requireView().requireViewById<RecyclerView>(R.id.rvChat).adapter as ChatMessageAdapter
        settle { adapter.currentList.size == 3 }
        // The isUser flags false, true, false read as welcome, user prompt, reply.
        assertEquals(listOf(false, true, false), adapter.currentList.map { it.isUser })
        assertTrue(adapter.currentList.last().content.startsWith("我已收到关于「hello」的问题"))
    }

    @Test
    fun voiceButtonToasts() {
        tap(R.id.btnVoice)
        assertEquals("🎤 正在聆听您的语音指令...", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The negative dialog button keeps all three rows; the positive one leaves only the welcome
     * row and toasts.
     */
    @Test
    fun clearAsksFirstThenLeavesOnlyTheWelcomeMessage() {
        send("hello")
        idle(1000)
        tap(R.id.btnClearChat)
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(3, texts(3).size)

        tap(R.id.btnClearChat)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(texts(1).single().startsWith(welcome))
        assertEquals("已重置对话", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The chipPromptWealth reply carries an action card, and tapping it toasts the card's title.
     */
    @Test
    fun tappingAReplysActionCardToastsItsTitle() {
        tap(R.id.chipPromptWealth)
        idle(1000)
        rows(3).last().card().performClick()
        assertEquals("已选择：📋 一键复制并调整内容模板", ShadowToast.getTextOfLatestToast())
    }
}
