/*
 * Shows one on-boarding page. The page arrives in the fragment arguments as JSON, is parsed back
 * into an OnBoard in onViewCreated, and is handed to the data-binding layout as its onBoard
 * variable.
 */
package com.lanrevex.lanrevex.ui.main.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.lanrevex.lanrevex.BR
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.OnBoard
import com.lanrevex.lanrevex.databinding.FragmentOnboardingInfoBinding

class OnBoardingInfoFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingInfoBinding

    companion object {
        const val EXTRA_ARGUMENTS_ON_BOARD = "onboard"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads binding; touching it earlier would fail
        // because it is lateinit.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_onboarding_info, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the onBoard variable is never set and the layout keeps its defaults.
        arguments?.let {
            val onBoard: OnBoard? = Gson().fromJson(
                it.getString(EXTRA_ARGUMENTS_ON_BOARD), OnBoard::class.java
            )
            binding.setVariable(BR.onBoard, onBoard)
        }
    }

}
