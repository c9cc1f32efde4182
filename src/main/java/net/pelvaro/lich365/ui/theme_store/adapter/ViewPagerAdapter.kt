package net.pelvaro.lich365.ui.theme_store.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.pelvaro.lich365.ui.theme_store.ThemeFragment

/**
 * One ThemeFragment page per store topic. The pages share the activity's ThemeStoreViewModel, which
 * the activity loads with the selected page's topic.
 */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listChuDe: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = listChuDe.size

    override fun createFragment(position: Int): Fragment = ThemeFragment.newInstance()
}
