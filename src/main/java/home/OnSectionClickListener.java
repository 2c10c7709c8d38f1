package home;

import com.utils.ixrinex.data.models.AppSectionModel;

/** Receives a tap on a dashboard section. */
public interface OnSectionClickListener {
    void onSectionClick(AppSectionModel sectionModel);
}
