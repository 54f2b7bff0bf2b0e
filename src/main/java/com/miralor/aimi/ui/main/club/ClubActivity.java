package com.miralor.aimi.ui.main.club;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.ui.main.club.page.ClubPageFragment;

public class ClubActivity extends BaseActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_club);
    // This runs only on first creation; on recreation from saved state the
    // fragment manager restores the existing ClubPageFragment in the container.
    if (savedInstanceState == null) {
      ClubPageFragment fragment = new ClubPageFragment();
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, fragment)
          .commit();
    }
  }
}
