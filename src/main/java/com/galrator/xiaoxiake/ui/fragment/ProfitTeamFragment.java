/*
 * Supplies only the team profit layout; all other behaviour comes from BaseConfigFragment.
 */
package com.galrator.xiaoxiake.ui.fragment;

import com.galrator.xiaoxiake.R;

/**
 * 团队分润
 */

public class ProfitTeamFragment extends BaseConfigFragment {


    @Override
    public int getLayout() {
        return R.layout.fragment_profit_team;
    }
}
