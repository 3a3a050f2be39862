/*
 * Keeps the child views of one layout, whose root is a ConstraintLayout, as final fields fixed at
 * construction, so callers reach each child without repeated lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up eight child ids in a fixed order and
 * builds the holder only when every lookup succeeds. Otherwise it throws, naming the first id that
 * was missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.liba_power.R;

public final class AiItemAnalysisReportNormalBinding implements BindingRoot {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout block;

	@NonNull
	public final ConstraintLayout blockUnLock;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final ImageView ivMask;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvIntro;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUnLock;

	/**
	 * Stores the views exactly as given, with no null checks; bind makes sure none is null before
	 * it calls this.
	 */
	public AiItemAnalysisReportNormalBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout block, @NonNull ConstraintLayout blockUnLock,
			@NonNull ImageView ivIcon, @NonNull ImageView ivMask, @NonNull TextView tvDesc,
			@NonNull TextView tvIntro, @NonNull TextView tvTitle, @NonNull TextView tvUnLock) {
		this.root = root;
		this.block = block;
		this.blockUnLock = blockUnLock;
		this.ivIcon = ivIcon;
		this.ivMask = ivMask;
		this.tvDesc = tvDesc;
		this.tvIntro = tvIntro;
		this.tvTitle = tvTitle;
		this.tvUnLock = tvUnLock;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static AiItemAnalysisReportNormalBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as passing a null parent and false, so no parent supplies layout params and the
		// result is left detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AiItemAnalysisReportNormalBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// False is always passed, so the inflater never attaches; a given parent only supplies
		// layout params, and the addView below does the attaching. If attachToParent is true and
		// parent is null, addView throws NullPointerException.
		View root = inflater.inflate(R.layout.lj_ai_item_analysis_report_normal, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AiItemAnalysisReportNormalBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view, so a failed lookup can be reported by name.
		int id;
		// A null lookup breaks out of this labeled block with id still set to that view, so when
		// several are missing only the first in this order is reported. For example, if block is
		// found but blockUnLock is not, the message names blockUnLock.
		missingId: {
			id = R.id.block;
			ConstraintLayout block = ViewFinder.findChildViewById(rootView, id);
			if (block == null) {
				break missingId;
			}

			id = R.id.blockUnLock;
			ConstraintLayout blockUnLock = ViewFinder.findChildViewById(rootView, id);
			if (blockUnLock == null) {
				break missingId;
			}

			id = R.id.ivIcon;
			ImageView ivIcon = ViewFinder.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.ivMask;
			ImageView ivMask = ViewFinder.findChildViewById(rootView, id);
			if (ivMask == null) {
				break missingId;
			}

			id = R.id.tvDesc;
			TextView tvDesc = ViewFinder.findChildViewById(rootView, id);
			if (tvDesc == null) {
				break missingId;
			}

			id = R.id.tvIntro;
			TextView tvIntro = ViewFinder.findChildViewById(rootView, id);
			if (tvIntro == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tvUnLock;
			TextView tvUnLock = ViewFinder.findChildViewById(rootView, id);
			if (tvUnLock == null) {
				break missingId;
			}

			// The root itself must be a ConstraintLayout; any other type throws ClassCastException
			// here.
			return new AiItemAnalysisReportNormalBinding((ConstraintLayout) rootView, block,
					blockUnLock, ivIcon, ivMask, tvDesc, tvIntro, tvTitle, tvUnLock);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
