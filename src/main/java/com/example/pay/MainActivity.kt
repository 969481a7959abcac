/*
 * Hosts three tab fragments in a ViewPager2 and keeps the pager and a bottom navigation bar in
 * step. A swipe reaches onPageSelected, which selects the matching menu item. A tap on an item
 * reaches the item listener, which moves the pager. Both mappings use the same order (shop 0, mine
 * 1, conversation 2), and changing one without the other would make the two controls disagree.
 */
package com.example.pay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.pay.databinding.ActivityMainBinding
import com.example.pay.fragment.ConversationFragment
import com.example.pay.fragment.MineFragment
import com.example.pay.fragment.ShopFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView and before either init method runs, since
        // both read its views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewPager()
        initBottomNavigation()
    }

    private fun initViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3
            // getItemCount returns 3, so only positions 0 to 2 should be requested; the else
            // branch just keeps the when exhaustive over Int by falling back to the shop page.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ShopFragment.newInstance()
                    1 -> MineFragment.newInstance()
                    2 -> ConversationFragment.newInstance()
                    else -> ShopFragment.newInstance()
                }
            }
        }
        // Keeps all three pages alive off screen, so switching tabs does not rebuild any fragment.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val targetNavId = when (position) {
                    0 -> R.id.nav_shop
                    1 -> R.id.nav_mine
                    2 -> R.id.nav_conversation
                    else -> R.id.nav_shop
                }
                // Setting selectedItemId fires the item listener, which calls setCurrentItem
                // again; this check skips that round trip when the bar already shows the tab, as
                // after a tap.
                if (binding.bottomNavigation.selectedItemId != targetNavId) {
                    binding.bottomNavigation.selectedItemId = targetNavId
                }
            }
        })
    }

    private fun initBottomNavigation() {
        // Returning true lets the bar mark the item selected; false for an unknown id leaves its
        // selection unchanged.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_shop -> {
                    binding.viewPager.setCurrentItem(0, true)
                    true
                }
                R.id.nav_mine -> {
                    binding.viewPager.setCurrentItem(1, true)
                    true
                }
                R.id.nav_conversation -> {
                    binding.viewPager.setCurrentItem(2, true)
                    true
                }
                else -> false
            }
        }
    }
}
