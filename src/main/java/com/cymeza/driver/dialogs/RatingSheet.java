/*
 * Bottom sheet for rating a waybill load with a RatingBar. The arguments give selectType and the
 * WaybillLoad under "infoLoad". selectType 1 picks one prompt text and any other value picks the
 * second one; both embed info.getCompanyName(). A rating above zero is sent by RatingSubmitter
 * together with selectType and the load id, and the close icon dismisses the sheet.
 */
package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.R;
import com.cymeza.driver.api.model.WaybillLoad;
import com.cymeza.driver.binding.FragmentAddScoreBinding;
import com.cymeza.driver.request.RatingSubmitter;

public class RatingSheet extends BottomSheetDialogFragment {

    public static RatingSheet instance;
    private FragmentAddScoreBinding binding;
    private int selectType;
    WaybillLoad info;

    public RatingSheet() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentAddScoreBinding.inflate(inflater, container, false);

        Bundle bundle = getArguments();

        instance = this;

        // getInt returns 0 when the key is absent, which falls into the else branch below.
        selectType = bundle.getInt("selectType");
        info=(WaybillLoad) bundle.getSerializable("infoLoad");

        if(selectType == 1 ){

            binding.scoreText.setText("امتیاز خود را برای شرکت حمل "+info.getCompanyName()+" ثبت کنید");

        }else {

            binding.scoreText.setText("امتیاز خود را برای صاحب بار "+info.getCompanyName()+" ثبت کنید");

        }

        binding.btnAddScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast drops fractional stars. For example, 0.5 becomes 0 and is rejected with
                // the toast below, and 3.5 is sent as 3.
                int rating = (int) binding.ratingBar.getRating();
                if (rating > 0){

                    // The sheet stays open after submitting; only the close icon dismisses it in
                    // this class.
                    new RatingSubmitter(getActivity(),selectType,info.getLoadId(),rating).execute();

                }else {

                    Toast.makeText(getActivity(), "لطفا امتیاز خود را ثبت کنید.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        return binding.getRoot();
    }
}
