/*
 * Shows one topic's themes in a list: a ThemeAdapter opens ThemePreviewActivity with the clicked
 * item as the THEME_PREVIEW extra. The adapter's contents come from a ThemeStoreViewModel scoped
 * to the activity, and the list is refilled on every change.
 */
package net.pelvaro.lich365.ui.theme_store

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import net.pelvaro.lich365.R
import net.pelvaro.lich365.ui.theme_store.adapter.ThemeAdapter

class ThemeFragment : Fragment() {
    private val TAG = "JaneDoe"

    companion object {
        fun newInstance() = ThemeFragment()
    }

    /**
     * Scoped to the host activity, so every ThemeFragment in that activity observes the same
     * instance.
     */
    private val viewModel: ThemeStoreViewModel by activityViewModels()
    private lateinit var rcv_theme: RecyclerView

    private lateinit var mThemeAdapter: ThemeAdapter

    private fun initData() {
    }

    private fun initObserve() {
        viewModel.getData().observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's data, and a null value throws here.
            mThemeAdapter.setData(it!!)
        }
    }

    private fun initRecycleView() {
        mThemeAdapter = ThemeAdapter(requireContext(), viewLifecycleOwner, ArrayList()) {
            val i = Intent(context, ThemePreviewActivity::class.java)
            i.putExtra("THEME_PREVIEW", it)
            startActivity(i)
        }
        rcv_theme.adapter = mThemeAdapter
    }

    private fun initView(view: View) {
        rcv_theme = view.findViewById(R.id.rcv_theme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_theme, container, false)
        // The order matters because rcv_theme and mThemeAdapter are lateinit: the view lookup
        // comes before the adapter is created, and the adapter is created before the observer that
        // calls setData.
        initView(view)
        initRecycleView()
        initObserve()
        initData()
        return view
    }

}
