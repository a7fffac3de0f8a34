/*
 * Bottom-anchored dialog for picking a Jalali year and month, with the day column hidden.
 * newInstance stores a preselected year and month, a mode and an optional font name. onCreate
 * restores them and loads the font from assets, and onCreateView finds the widgets and styles the
 * window. onViewCreated fills in ten years starting from the current Persian year and twelve
 * two-digit months, preselects the earlier choice and wires the buttons. Confirm passes the chosen
 * year and month as strings to the target fragment's OnDateChanged and closes the dialog.
 */
package com.prisalin.sdk.datepicker;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prisalin.sdk.R;

import java.util.Calendar;
import java.util.Locale;

public final class DatePicker extends DialogFragment
{

    public static DatePicker newInstance(TYPE startType, String year, String month, String typeFace)
    {
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("month", month);
        bundle.putInt("mode", typeToInt(startType));
        bundle.putString("typeFace", typeFace);
        DatePicker fragment = new DatePicker();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the mode to the int kept in the arguments. intToType reverses it, and any int other
     * than 0 or 1 reads back as EXPIRE_DATE.
     */
    private static int typeToInt(TYPE type)
    {
        switch (type)
        {
            case DATE_PICKER:
                return 0;
            case EXPIRE_DATE:
                return 1;
        }

        return 0;
    }

    private static TYPE intToType(int intType)
    {
        switch (intType)
        {
            case 0:
                return TYPE.DATE_PICKER;
            case 1:
                return TYPE.EXPIRE_DATE;
        }

        return TYPE.EXPIRE_DATE;
    }

    /**
     * Sets the font on the buttons directly, so it only works after onCreateView has assigned
     * them; a font given to newInstance is applied there instead.
     */
    public void setTypeFace(Typeface typeFace)
    {
        btnCancel.setTypeface(typeFace);
        btnConfirm.setTypeface(typeFace);
    }

    private TextView btnCancel, btnConfirm;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private String previousSelectedMonth;
    private String previouseSelectedYear;
    private Typeface typeFace;
    private FrameLayout dayPickerHolder;

    private JalaliCalendar jCal;
    private TYPE mode = TYPE.EXPIRE_DATE;

    public enum TYPE
    {
        DATE_PICKER, EXPIRE_DATE
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // This runs after onCreateView, so the transparent background replaces the dim color set
        // there, and the window spans the full width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.mode = intToType(getArguments().getInt("mode"));
        this.previouseSelectedYear = getArguments().getString("year");
        this.previousSelectedMonth = getArguments().getString("month");
        String fontName = getArguments().getString("typeFace");
        // The name becomes an asset path, so a name X loads fonts/X.ttf; without a name the
        // buttons keep their default typeface.
        if (fontName != null)
            this.typeFace = Typeface.createFromAsset(getActivity().getAssets(), String.format("fonts/%s.ttf", fontName));
        jCal = new JalaliCalendar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expire_date_layout_sdk_digipay, container, false);
        btnCancel = (TextView) view.findViewById(R.id.button_cancel);
        btnConfirm = (TextView) view.findViewById(R.id.button_confirm);
        yearPicker = (NumberPicker) view.findViewById(R.id.picker_year);
        monthPicker = (NumberPicker) view.findViewById(R.id.picker_month);
        dayPicker = (NumberPicker) view.findViewById(R.id.picker_day);
        dayPickerHolder = (FrameLayout) view.findViewById(R.id.picker_day_container);
        if (typeFace != null)
        {
            btnCancel.setTypeface(typeFace);
            btnConfirm.setTypeface(typeFace);
        }
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        final String[] months = new String[12];

        for (int i = 0; i < 12; i++)
            months[i] = String.format(Locale.ENGLISH, "%02d", i + 1);

        monthPicker.setDisplayedValues(months);

        // Persian years are approximated as the Gregorian year minus 622
        int j = Calendar.getInstance().get(Calendar.YEAR);
        int IRANIAN_YEAR_IN_2018 = 1396;
        // Example: in 2025 the offset is 7, so initialYear is 1403 and the picker shows 1403
        // through 1412.
        int persianYearOffset = j - 2018;
        final String[] years = new String[10];

        int initialYear = IRANIAN_YEAR_IN_2018 + persianYearOffset;
        for (int i = initialYear; i < initialYear + 10; i++)
            years[i - initialYear] = String.format("%d", i);

        yearPicker.setDisplayedValues(years);
        yearPicker.setMinValue(0);
        yearPicker.setMaxValue(9);

        int indexOfYear = 0;
        if (previouseSelectedYear != null)
            for (int i = 0; i < years.length; i++)
                // by value: the years show the default locale's digits, confirm hands out Latin ones
                if (Integer.valueOf(years[i]).toString().equals(previouseSelectedYear))
                    indexOfYear = i;
        // years always has ten entries, so this picks the matched index, or index 1 when nothing
        // matched or the match was the first year. With "1405" in 2025 it selects index 2; with no
        // earlier year it selects 1404.
        int yearIndexToSet = years.length > 0 ? indexOfYear == 0 ? 1 : indexOfYear : 0;
        yearPicker.setValue(yearIndexToSet);

        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        // Months match by their two-digit text, so an earlier month must be passed as "03", not
        // "3"; when nothing matches, the first month stays selected.
        int indexOfMonth = 0;
        if (previousSelectedMonth != null)
            for (int i = 0; i < months.length; i++)
                if (months[i].equals(previousSelectedMonth))
                    indexOfMonth = i;
        monthPicker.setValue(indexOfMonth);
        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both branches give two digits, so index 2 yields "03" and index 10 yields "11".
                // The target fragment must implement OnDateChanged or the cast below throws, and
                // the year is re-read through Integer so that it goes out in Latin digits.
                Integer month = Integer.valueOf(months[monthPicker.getValue()]);
                String m = month < 10 ? String.format(Locale.ENGLISH, "%02d", Integer.valueOf(months[monthPicker.getValue()])) : month.toString();
                (((OnDateChanged) getTargetFragment())).dataChanged(Integer.valueOf(years[yearPicker.getValue()]).toString(), m);
                dismiss();
            }
        });
        // Only a year and a month are chosen, so the day column is hidden.
        dayPickerHolder.setVisibility(View.GONE);

    }

}
