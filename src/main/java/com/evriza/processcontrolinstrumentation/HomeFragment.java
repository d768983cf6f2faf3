/*
 * Home screen fragment that shows a scaled diagram image and three buttons; each button opens the
 * collect, compare or correct activity and then closes the hosting activity.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class HomeFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        ImageView pnid = v.findViewById(R.id.pnid);
        // Picasso loads the bundled drawable with OFFLINE, so it does not go to the network, and
        // onlyScaleDown with centerInside shrinks the image to fit 600 by 400 without enlarging or
        // cropping it.
        Picasso.with(getActivity().getApplicationContext()).load(R.drawable.pnid)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .resize(600, 400).onlyScaleDown().centerInside()
                .into(pnid);

        Button collectBtn = v.findViewById(R.id.collectBtn);
        Button compareBtn = v.findViewById(R.id.compareBtn);
        Button correctBtn = v.findViewById(R.id.correctBtn);

        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent collect = new Intent(HomeFragment.this.getActivity(), CollectActivity.class);
                startActivity(collect);
                // Finishing the host after starting the next screen removes the host from the
                // task, so it is not left under the new screen.
                getActivity().finish();

            }
        });

        compareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent compare = new Intent(HomeFragment.this.getActivity(), CompareActivity.class);
                startActivity(compare);
                getActivity().finish();
            }
        });

        correctBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent correct = new Intent(HomeFragment.this.getActivity(), CorrectActivity.class);
                startActivity(correct);
                // This uses the same start-then-finish pattern as the collect button.
                getActivity().finish();
            }
        });

        return v;
    }
}
