/*
 * Converts a number typed on an on-screen keypad from one unit to another and shows the result,
 * wiring a category spinner, from/to unit spinners, a swap icon and a keypad found in one view.
 * The constructor builds parallel tables of unit names and conversion factors indexed by category,
 * fills the spinner adapters and registers the listeners. Keypad presses, spinner picks, category
 * changes and swaps all end in calculateConversion, which reads the from label and writes the to
 * label. Temperature and body weight use formulas, four two-list categories multiply or divide by
 * one factor chosen by a pair of sub-indices, and the rest scale by a ratio of factors. The index
 * fields are state shared by the listeners, updateLabels and calculateConversion, and each writer
 * must keep them consistent with what the adapters hold.
 */
package dk.cytato.vif.model;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import dk.cytato.vif.MainActivity;
import dk.cytato.vif.R;
import dk.cytato.vif.views.FontButtonBold;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as the click listener for both the keypad and the swap icon; onClick tells them apart by
 * tag and id.
 */
public class Calculator implements View.OnClickListener {

    /**
     * A category's position in this list is the categoryIndex used for units and conversions as
     * well, so these three lists must be built in the same order.
     */
    private ArrayList<String> categories;
    private ArrayList<ArrayList<ArrayList<String>>> units;
    private ImageView calcUnitSwapper;
    private RelativeLayout calcToSpinnerWrapper;
    /**
     * Indexed as conversions[category][list][unit]. Single-list categories keep one list of
     * factors, measured against the first unit, which has factor 1. The English categories index
     * the list by the metric-side position and the entry by the English-side position.
     * Temperature's list is empty and body weight, the tenth category, has no entry; both are
     * handled by formulas instead.
     */
    private ArrayList<ArrayList<ArrayList<BigDecimal>>> conversions;
    /**
     * fromIndex/toIndex are spinner positions. englishIndex 0 means the from spinner shows units
     * list 0 and the to spinner list 1, and 1 means the reverse after a swap. englishSubIndex is
     * always a position in list 0 and danishSubIndex a position in list 1, whichever side shows
     * them.
     */
    private int fromIndex, toIndex, englishIndex, englishSubIndex, danishSubIndex, categoryIndex;
    private FontButtonBold calcBtn0, calcBtn1, calcBtn2, calcBtn3, calcBtn4, calcBtn5, calcBtn6, calcBtn7, calcBtn8, calcBtn9, calcBtnComma;
    private ImageButton calcBtnDel;
    private TextView calcTo, calcFrom, calcCategory;
    private Spinner calcCategorySpinner, calcToSpinner, calcFromSpinner;
    private ArrayAdapter<String> fromAdapter, toAdapter, categoryAdapter;

    /**
     * isCategoryEnglish and calculateConversion choose their branch by comparing the selected
     * category name with these fields. Two are literals and the rest come from string resources.
     */
    private String ENGLISH_WEIGHT;
    private String ENGLISH_LIQUID;
    private String TEMPERATURE = "Temperatur";
    private String PARTS_PER_MILLION = "Parts per million";
    private String ENGLISH_LENGTH;
    private String BODY_WEIGHT;

    /**
     * The view must contain every id looked up below. The constructor ends with updateLabels, so a
     * first result is shown immediately.
     */
    public Calculator (View v, MainActivity mActivity) {
        ENGLISH_WEIGHT = mActivity.getString(R.string.calcEnglishWeight);
        ENGLISH_LIQUID = mActivity.getString(R.string.calcEnglishLiquid);
        ENGLISH_LENGTH = mActivity.getString(R.string.calcEnglishLength);
        BODY_WEIGHT = mActivity.getString(R.string.calcBodyWeight);

        categories = new ArrayList<String>();
        Collections.addAll(categories,  mActivity.getString(R.string.calcWeight), mActivity.getString(R.string.calcVolume),
                mActivity.getString(R.string.calcEnergy), TEMPERATURE, mActivity.getString(R.string.calcLength),
                ENGLISH_WEIGHT, ENGLISH_LIQUID, PARTS_PER_MILLION, ENGLISH_LENGTH, BODY_WEIGHT);
        calcToSpinnerWrapper = v.findViewById(R.id.calculatorToSpinnerWrapper);
        // Setup units and conversion factors
        //units[category][measurement type][units]
        units = new ArrayList<ArrayList<ArrayList<String>>>();

        conversions = new ArrayList<ArrayList<ArrayList<BigDecimal>>>();

        //units
        ArrayList<String> metricWeight = new ArrayList<String>();
        ArrayList<String> metricVolume = new ArrayList<String>();
        ArrayList<String> energy = new ArrayList<String>();
        ArrayList<String> temperature = new ArrayList<String>();
        ArrayList<String> metricLength = new ArrayList<String>();
        ArrayList<String> ewu = new ArrayList<String>();
        ArrayList<String> ewumu = new ArrayList<String>();
        ArrayList<String> elu = new ArrayList<String>();
        ArrayList<String> ellu = new ArrayList<String>();
        ArrayList<String> pm = new ArrayList<String>();
        ArrayList<String> ppm = new ArrayList<String>();
        ArrayList<String> elenu = new ArrayList<String>();
        ArrayList<String> elemlu = new ArrayList<String>();
        ArrayList<String> bodySurface = new ArrayList<String>();

        // Ordered from largest to smallest, matching the factor list built from weightConversions
        // position by position.
        Collections.addAll(metricWeight, "ton", "kilogram (kg)", "gram (g)", "milligram", "microgram", "nanogram");
        Collections.addAll(metricVolume, "liter", "milliliter", "microliter");
        Collections.addAll(energy, "kilokalorie", "joules (J)");
        Collections.addAll(temperature, mActivity.getString(R.string.calcDegree), mActivity.getString(R.string.calcFahrenheit));
        Collections.addAll(metricLength, "meter", "cm", "mm", "in", "ft", "yd");

        Collections.addAll(ewu, "Ounces", "Pounds", "Stones", "Hundredweights", "Tons");
        Collections.addAll(ewumu, "g", "kg");
        Collections.addAll(elu, "Fluid ounces", "Pints", "Gallons");
        Collections.addAll(ellu, "milliliter", "liter");
        Collections.addAll(pm, mActivity.getString(R.string.calcMicroGrams), "mg/kg", "g/ton", "mg/liter", "g/liter", "g/1000 liter", "ml/1000 liter");
        Collections.addAll(ppm, "ppm");
        Collections.addAll(elenu, "inch (in)", "foot (ft)", "yard (yd)");
        Collections.addAll(elemlu, "mm", "cm", "m");

        // calculateConversion treats position 0 as the mass input and position 1 as the area
        // output of its body weight formula.
        Collections.addAll(bodySurface, "Kg", "m2");

        ArrayList<ArrayList<String>> wei = new ArrayList<ArrayList<String>>();
        wei.add(metricWeight);
        units.add(wei);

        ArrayList<ArrayList<String>> vol = new ArrayList<ArrayList<String>>();
        vol.add(metricVolume);
        units.add(vol);

        ArrayList<ArrayList<String>> energyArr = new ArrayList<ArrayList<String>>();
        energyArr.add(energy);
        units.add(energyArr);

        ArrayList<ArrayList<String>> temp = new ArrayList<ArrayList<String>>();
        temp.add(temperature);
        units.add(temp);

        ArrayList<ArrayList<String>> leng = new ArrayList<ArrayList<String>>();
        leng.add(metricLength);
        units.add(leng);

        // Each English category holds two lists: the English (or ppm-source) units at 0 and the
        // metric units at 1. englishIndex decides which list goes on which spinner.
        ArrayList<ArrayList<String>> englishWeight = new ArrayList<ArrayList<String>>();
        englishWeight.add(ewu);
        englishWeight.add(ewumu);
        units.add(englishWeight);

        ArrayList<ArrayList<String>> englishLiquid = new ArrayList<ArrayList<String>>();
        englishLiquid.add(elu);
        englishLiquid.add(ellu);
        units.add(englishLiquid);

        ArrayList<ArrayList<String>> partsPerMillion = new ArrayList<ArrayList<String>>();
        partsPerMillion.add(pm);
        partsPerMillion.add(ppm);
        units.add(partsPerMillion);

        ArrayList<ArrayList<String>> englishLength = new ArrayList<ArrayList<String>>();
        englishLength.add(elenu);
        englishLength.add(elemlu);
        units.add(englishLength);

        ArrayList<ArrayList<String>> body = new ArrayList<ArrayList<String>>();
        body.add(bodySurface);
        units.add(body);

        //Conversions
        ArrayList<BigDecimal> weightConversions = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> volumeConversions = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> energyConversions = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> temperatureConversions = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> lengthConversions = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> englishWeightUnitsToGrams = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> metricWeightUnitsToEnglish = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> englishLiquidToMl = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> metricLiquidToEnglish = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> ppmConversions = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> englishLengthInchConversionFactors = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> englishLengthCmConversionFactors = new ArrayList<BigDecimal>();
        ArrayList<BigDecimal> englishLengthMConversionFactors = new ArrayList<BigDecimal>();

        // Each factor is how many of that unit make one ton, so a value converts as
        // value*factor[to]/factor[from]. For example, 2 kg to g gives 2*1000000/1000 = 2000.
        Collections.addAll(weightConversions,  new BigDecimal("1"), new BigDecimal("1000"), new BigDecimal("1000000"),
                new BigDecimal("1000000000"), new BigDecimal("1000000000000"), new BigDecimal("1000000000000000"));

        Collections.addAll(volumeConversions, new BigDecimal("1"), new BigDecimal("1000"), new BigDecimal("1000000"));
        Collections.addAll(energyConversions, new BigDecimal("1"), new BigDecimal("4186.8"));
        // Factors are per meter. 1 yd to m is 1*1/1.09, which the 4-digit floor turns into 0.9174.
        Collections.addAll(lengthConversions, new BigDecimal("1"), new BigDecimal("100"), new BigDecimal("1000"), new BigDecimal("39.37"),
                new BigDecimal("3.28"), new BigDecimal("1.09"));
        // Grams per English unit, indexed by englishSubIndex. This list is used when the metric
        // side is g (danishSubIndex 0).
        Collections.addAll(englishWeightUnitsToGrams, new BigDecimal("28.349"), new BigDecimal("453"), new BigDecimal("6350"), new BigDecimal("50802"),
                new BigDecimal("1016050"));
        // The same factors in kg, used for the second metric unit. 3 Stones to kg gives 3*6.35 =
        // 19.05.
        Collections.addAll(metricWeightUnitsToEnglish, new BigDecimal("0.028349"), new BigDecimal("0.453"), new BigDecimal("6.35"), new BigDecimal("50.802"),
                new BigDecimal("1016.05"));
        Collections.addAll(englishLiquidToMl, new BigDecimal("28.413"), new BigDecimal("568"), new BigDecimal("4546"));
        Collections.addAll(metricLiquidToEnglish, new BigDecimal("0.028413"), new BigDecimal("0.568"), new BigDecimal("4.546"));
        // One factor per ppm-source unit, applied against the single "ppm" entry. 2 g/liter
        // becomes 2*1000 = 2000 ppm, and the swapped direction divides 2000 by 1000 back to 2.
        Collections.addAll(ppmConversions, new BigDecimal("1"), new BigDecimal("1"), new BigDecimal("1"), new BigDecimal("1"), new BigDecimal("1000"), new BigDecimal("1"), new BigDecimal("1"));
        // Three lists follow, in mm, cm and m per English unit, matching the order of the metric
        // units list. 2 ft to cm gives 2*30.5 = 61.0, which is shown as "61".
        Collections.addAll(englishLengthInchConversionFactors, new BigDecimal("25.4"), new BigDecimal("305"), new BigDecimal("914"));
        Collections.addAll(englishLengthCmConversionFactors, new BigDecimal("2.54"), new BigDecimal("30.5"), new BigDecimal("91.4"));
        Collections.addAll(englishLengthMConversionFactors, new BigDecimal("0.0254"), new BigDecimal("0.305"), new BigDecimal("0.914"));


        ArrayList<ArrayList<BigDecimal>> weightArr = new ArrayList<ArrayList<BigDecimal>>();
        weightArr.add(weightConversions);
        conversions.add(weightArr);

        ArrayList<ArrayList<BigDecimal>> volumeArr = new ArrayList<ArrayList<BigDecimal>>();
        volumeArr.add(volumeConversions);
        conversions.add(volumeArr);

        ArrayList<ArrayList<BigDecimal>> energyArr2 = new ArrayList<ArrayList<BigDecimal>>();
        energyArr2.add(energyConversions);
        conversions.add(energyArr2);

        ArrayList<ArrayList<BigDecimal>> temperatureArr = new ArrayList<ArrayList<BigDecimal>>();
        temperatureArr.add(temperatureConversions);
        conversions.add(temperatureArr);

        ArrayList<ArrayList<BigDecimal>> lengthArr = new ArrayList<ArrayList<BigDecimal>>();
        lengthArr.add(lengthConversions);
        conversions.add(lengthArr);

        ArrayList<ArrayList<BigDecimal>> englishWeightConversions = new ArrayList<ArrayList<BigDecimal>>();
        englishWeightConversions.add(englishWeightUnitsToGrams);
        englishWeightConversions.add(metricWeightUnitsToEnglish);
        conversions.add(englishWeightConversions);

        ArrayList<ArrayList<BigDecimal>> englishLiquidConversions = new ArrayList<ArrayList<BigDecimal>>();
        englishLiquidConversions.add(englishLiquidToMl);
        englishLiquidConversions.add(metricLiquidToEnglish);
        conversions.add(englishLiquidConversions);

        ArrayList<ArrayList<BigDecimal>> ppmConversionsArr = new ArrayList<ArrayList<BigDecimal>>();
        ppmConversionsArr.add(ppmConversions);
        conversions.add(ppmConversionsArr);

        ArrayList<ArrayList<BigDecimal>> englishLengthConversions = new ArrayList<ArrayList<BigDecimal>>();
        englishLengthConversions.add(englishLengthInchConversionFactors);
        englishLengthConversions.add(englishLengthCmConversionFactors);
        englishLengthConversions.add(englishLengthMConversionFactors);
        conversions.add(englishLengthConversions);

        // Starts in the first category, converting its first unit to its second, unswapped.
        fromIndex = 0;
        toIndex = 1;
        englishIndex = 0;
        englishSubIndex = 0;
        danishSubIndex = 0;
        categoryIndex = 0;

        calcBtn0 = v.findViewById(R.id.calculatorButton0);
        calcBtn1 = v.findViewById(R.id.calculatorButton1);
        calcBtn2 = v.findViewById(R.id.calculatorButton2);
        calcBtn3 = v.findViewById(R.id.calculatorButton3);
        calcBtn4 = v.findViewById(R.id.calculatorButton4);
        calcBtn5 = v.findViewById(R.id.calculatorButton5);
        calcBtn6 = v.findViewById(R.id.calculatorButton6);
        calcBtn7 = v.findViewById(R.id.calculatorButton7);
        calcBtn8 = v.findViewById(R.id.calculatorButton8);
        calcBtn9 = v.findViewById(R.id.calculatorButton9);
        calcBtnComma = v.findViewById(R.id.calculatorButtonComma);
        calcBtnDel = v.findViewById(R.id.calculatorButtonDelete);

        calcBtn0.setOnClickListener(this);
        calcBtn1.setOnClickListener(this);
        calcBtn2.setOnClickListener(this);
        calcBtn3.setOnClickListener(this);
        calcBtn4.setOnClickListener(this);
        calcBtn5.setOnClickListener(this);
        calcBtn6.setOnClickListener(this);
        calcBtn7.setOnClickListener(this);
        calcBtn8.setOnClickListener(this);
        calcBtn9.setOnClickListener(this);
        calcBtnComma.setOnClickListener(this);
        calcBtnDel.setOnClickListener(this);

        // Each digit key's tag is also the digit that inputPressed appends; "10" is the comma and
        // "11" is delete. onClick treats any tagged view as a keypad key.
        calcBtn0.setTag("0");
        calcBtn1.setTag("1");
        calcBtn2.setTag("2");
        calcBtn3.setTag("3");
        calcBtn4.setTag("4");
        calcBtn5.setTag("5");
        calcBtn6.setTag("6");
        calcBtn7.setTag("7");
        calcBtn8.setTag("8");
        calcBtn9.setTag("9");
        calcBtnComma.setTag("10");
        calcBtnDel.setTag("11");

        calcTo = v.findViewById(R.id.calculatorToLabel);
        calcFrom = v.findViewById(R.id.calculatorFromLabel);

        calcCategory = v.findViewById(R.id.calculatorCategoryLabel);

        calcCategorySpinner = v.findViewById(R.id.calculatorCategorySpinner);
        calcToSpinner = v.findViewById(R.id.calculatorToSpinner);
        calcFromSpinner = v.findViewById(R.id.calculatorFromSpinner);

        // These are copies because the unit adapters are later cleared and refilled. An
        // ArrayAdapter works on the list it is given, so handing it a units list directly would
        // empty the table.
        ArrayList<String> fromDataSource = new ArrayList<String>();
        fromDataSource.addAll(units.get(categoryIndex).get(0));

        ArrayList<String> toDataSource = new ArrayList<String>();
        toDataSource.addAll(units.get(categoryIndex).get(0));

        categoryAdapter = new ArrayAdapter<String>(mActivity, R.layout.calculator_spinner_item,
                categories);

        fromAdapter = new ArrayAdapter<String>(mActivity, R.layout.calculator_spinner_item, fromDataSource);

        toAdapter = new ArrayAdapter<String>(mActivity, R.layout.calculator_spinner_item, toDataSource);

        calcCategorySpinner.setAdapter(categoryAdapter);
        calcFromSpinner.setAdapter(fromAdapter);
        calcToSpinner.setAdapter(toAdapter);

        calcCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds both unit lists for the new category and resets the indices, then
                // updateLabels reselects entries and recomputes.
                categoryIndex = position;
                // A new category starts unswapped, before the adapters are filled.
                englishIndex = 0;
                fromAdapter.clear();
                if (isCategoryEnglish()) {
                    // englishIndex was just reset, so this picks list 0 here and list 1 for the to
                    // side below: English units on the from spinner and metric units on the to
                    // spinner.
                    int index = englishIndex == 0 ? 0 : 1;
                    for (String str : units.get(categoryIndex).get(index)) {
                        fromAdapter.add(str);
                    }
                } else {
                    for (String str : units.get(categoryIndex).get(0)) {
                        fromAdapter.add(str);
                    }
                }
                toAdapter.clear();
                if (isCategoryEnglish()) {
                    int index = englishIndex == 0 ? 1 : 0;
                    for (String str : units.get(categoryIndex).get(index)) {
                        toAdapter.add(str);
                    }
                } else {
                    for (String str : units.get(categoryIndex).get(0)) {
                        toAdapter.add(str);
                    }
                }

                // For English categories, toIndex is 0 because the to adapter starts with list 1,
                // and both sub-indices reset so the first English unit converts to the first
                // metric unit. Otherwise, min keeps a one-unit category at index 0, and categories
                // with two or more units start at their second unit.
                fromIndex = 0;
                if (isCategoryEnglish()) {
                    toIndex = 0;
                    englishSubIndex = 0;
                    danishSubIndex = 0;
                } else {
                    toIndex = Math.min(1, units.get(categoryIndex).get(0).size() - 1);
                }
                updateLabels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calcFromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as fromIndex and also as the sub-index of whichever list
                // the from side currently shows.
                fromIndex = position;
                if (englishIndex == 0) {
                    englishSubIndex = position;
                } else {
                    danishSubIndex = position;
                }
                calculateConversion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calcToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This mirrors the from listener: the to side shows list 0 only when englishIndex
                // is 1.
                toIndex = position;
                if (englishIndex == 1) {
                    englishSubIndex = position;
                } else {
                    danishSubIndex = position;
                }
                calculateConversion();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calcUnitSwapper = v.findViewById(R.id.calcUnitSwapper);
        calcUnitSwapper.setOnClickListener(this);

        // Views have no size before their first layout, so this waits for it. It centres the swap
        // icon horizontally over the to-spinner wrapper and vertically on the top edge of the
        // wrapper's parent, then removes itself so it runs once.
        calcToSpinnerWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) calcUnitSwapper.getLayoutParams();
                layoutParams.leftMargin = calcToSpinnerWrapper.getLeft() + calcToSpinnerWrapper.getWidth() / 2 - calcUnitSwapper.getWidth() / 2;
                layoutParams.topMargin = ((View) calcToSpinnerWrapper.getParent()).getTop() - calcUnitSwapper.getHeight() / 2;
                calcUnitSwapper.setLayoutParams(layoutParams);
                calcToSpinnerWrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        updateLabels();
    }


    /**
     * Selects the spinner entries that match the current indices by looking up their label text in
     * the adapters, then recomputes. In English categories the from label comes from list
     * englishIndex at that list's sub-index, and the to label from the other list.
     */
    private void updateLabels() {
        if (isCategoryEnglish()) {
            int fromSubIndex = englishIndex == 0 ? englishSubIndex : danishSubIndex;
            int toSubIndex = englishIndex == 1 ? englishSubIndex : danishSubIndex;
            int toEnglishIndex = englishIndex == 0 ? 1 : 0;
            String fromLabel = units.get(categoryIndex).get(englishIndex).get(fromSubIndex);
            calcFromSpinner.setSelection(fromAdapter.getPosition(fromLabel));
            String toLabel = units.get(categoryIndex).get(toEnglishIndex).get(toSubIndex);
            calcToSpinner.setSelection(toAdapter.getPosition(toLabel));
        } else {
            String fromLabel = units.get(categoryIndex).get(0).get(fromIndex);
            calcFromSpinner.setSelection(fromAdapter.getPosition(fromLabel));
            String toLabel = units.get(categoryIndex).get(0).get(toIndex);
            calcToSpinner.setSelection(toAdapter.getPosition(toLabel));
        }
        calculateConversion();
    }

    /**
     * These four categories are the ones with two unit lists and a per-pair factor table.
     * Temperature and body weight are left out because calculateConversion gives them their own
     * branches.
     */
    private boolean isCategoryEnglish() {
        String category = categories.get(categoryIndex);
        return  category.equals(ENGLISH_WEIGHT) ||
                category.equals(ENGLISH_LIQUID) ||
                category.equals(PARTS_PER_MILLION) ||
                category.equals(ENGLISH_LENGTH);
    }

    private void inputPressed(View v) {
        // Keys are identified only by their tag parsed as an int, so every tagged view reaching
        // here must carry a numeric tag.
        int tag = Integer.parseInt(v.getTag().toString());
        if (tag < 10) {
            String fromValue = (String) calcFrom.getText();
            // A lone "0" is replaced rather than extended, so pressing 5 gives "5" and not "05".
            if (fromValue.equals("0")) {
                fromValue = "";
            }
            fromValue += v.getTag();
            calcFrom.setText(fromValue);
        } else if (tag == 10) {
            // Dont allow user to enter a comma if .length = 0 or if another comma exist
            String fromValue = (String) calcFrom.getText();
            // A trailing comma such as "5," is allowed because calculateConversion turns it into
            // "5.", which BigDecimal accepts.
            if (fromValue.length() > 0 && !fromValue.contains(",")) {
                fromValue += ",";
            }
            calcFrom.setText(fromValue);
        } else if (tag == 11) {
            // Delete
            String fromValue = (String) calcFrom.getText();
            if (fromValue.length() > 0) {
                // Deleting the last remaining character leaves "0" instead of an empty field:
                // "12,5" becomes "12,", then "12", "1", "0".
                if (fromValue.length() != 1) {
                    fromValue = fromValue.substring(0, fromValue.length() - 1);
                } else {
                    fromValue = "0";
                }
            }
            calcFrom.setText(fromValue);
        }

        calculateConversion();
    }

    /**
     * Parses the from text with its comma turned into a dot, converts it by category and writes
     * the result with a comma. mc keeps 4 significant digits, rounding toward negative infinity.
     * It is applied to each division, while multiplications stay exact.
     */
    private void calculateConversion() {
        MathContext mc = new MathContext(4, RoundingMode.FLOOR);
        String fromString = calcFrom.getText().toString();
        fromString = fromString.replace(",", ".");
        BigDecimal fromValue = new BigDecimal(fromString);

        if (categories.get(categoryIndex).equals(TEMPERATURE)) {
            //if from == to then just set the value
            if (fromIndex == toIndex) {
                //Do nothing, it has the correct value
            } else {
                //if to = farhenheit
                if (toIndex == 1) {
                    // Float.toString(9) yields "9.0". 100 becomes 900.0, divided by 5 gives 180,
                    // plus 32 gives 212. The 4-digit limit applies to the quotient before 32 is
                    // added, so 123.4 gives 222.12, floored to 222.1, and the result is 254.1.
                    fromValue = fromValue.multiply(new BigDecimal(Float.toString(9)));
                    fromValue = fromValue.divide(new BigDecimal(5), mc);
                    fromValue = fromValue.add(new BigDecimal(32));
                } else {
                    // 212 minus 32 is 180, and 180 divided by 1.8 gives 100.
                    fromValue = fromValue.subtract(new BigDecimal(32));
                    fromValue = fromValue.divide(new BigDecimal(Float.toString(1.8f)), mc);
                }
            }
        } else if (categories.get(categoryIndex).equals(BODY_WEIGHT)) {
            if (fromIndex != toIndex) {
                // The value is scaled by 1000, raised to 2/3 or 3/2, and scaled back. The float
                // cast happens before the division, so the exponent is about 0.6667 and not
                // integer 0. 10 gives 10000^(2/3) ≈ 464.16, which shows as 0.4641; 0.4641 gives
                // 464.1^1.5 ≈ 9998, which shows as 9.998.
                double temp = fromValue.multiply(new BigDecimal("1000")).doubleValue();
                if (toIndex == 1) {
                    temp = Math.pow(temp, (float) 2/3);
                    fromValue = new BigDecimal(temp).divide(new BigDecimal(1000), mc);
                } else {
                    temp = Math.pow(temp, (float) 3/2);
                    fromValue = new BigDecimal(temp).divide(new BigDecimal(1000), mc);
                }
            }
        } else if (isCategoryEnglish()) {
            // Unswapped values are multiplied exactly; swapped values are divided by the same
            // factor with 4-digit flooring. 2 Pounds to g gives 2*453 = 906, and 906 g back gives
            // 2. 100 g to Ounces is 100/28.349, which floors to 3.527.
            if (englishIndex == 0) {
                fromValue = fromValue.multiply(conversions.get(categoryIndex).get(danishSubIndex).get(englishSubIndex));
            } else {
                BigDecimal divisor = conversions.get(categoryIndex).get(danishSubIndex).get(englishSubIndex);
                fromValue = fromValue.divide(divisor, mc);
            }
        } else {
            // value * factor[to] / factor[from]
            BigDecimal divisor = conversions.get(categoryIndex).get(0).get(fromIndex);
            // Multiplying first means the only rounding is in the final division.
            fromValue = fromValue.multiply(conversions.get(categoryIndex).get(0).get(toIndex));
            fromValue = fromValue.divide(divisor, mc);
        }

        // Any zero result, whatever its scale, is replaced with the scale-free constant so the
        // text reads a single "0".
        if (fromValue.compareTo(BigDecimal.ZERO) == 0) {
            fromValue = BigDecimal.ZERO;
        }
        // toPlainString avoids exponent notation, which stripTrailingZeros would otherwise
        // produce: 2000 strips to 2E+3 but prints as "2000".
        String toValue = fromValue.stripTrailingZeros().toPlainString();

        toValue = toValue.replace(".", ",");
        calcTo.setText(toValue);
    }

    /**
     * Keeps the typed value in calcFrom while exchanging the indices and flipping englishIndex.
     * The adapters are then refilled so the English lists trade spinners, and updateLabels
     * reselects entries and recomputes.
     */
    private void swapUnits() {
        String from = calcFrom.getText().toString();

        int temp = fromIndex;
        fromIndex = toIndex;
        englishIndex = englishIndex == 0 ? 1 : 0;
        // calcTo holds the typed value only briefly; the calculateConversion call below overwrites
        // it.
        calcTo.setText(from);

        toIndex = temp;

        calculateConversion();

        fromAdapter.clear();
        if (isCategoryEnglish()) {
            int index = englishIndex == 0 ? 0 : 1;
            for (String str : units.get(categoryIndex).get(index)) {
                fromAdapter.add(str);
            }
        } else {
            for (String str : units.get(categoryIndex).get(0)) {
                fromAdapter.add(str);
            }
        }
        toAdapter.clear();
        if (isCategoryEnglish()) {
            // The to side gets whichever list the from side did not get above.
            int index = englishIndex != 0 ? 0 : 1;
            for (String str : units.get(categoryIndex).get(index)) {
                toAdapter.add(str);
            }
        } else {
            for (String str : units.get(categoryIndex).get(0)) {
                toAdapter.add(str);
            }
        }
        updateLabels();
    }

    @Override
    public void onClick(View v) {
        // Keypad keys carry tags and the swap icon gets none in this class, so the icon is matched
        // only by its id.
        if (v.getTag() != null) {
            inputPressed(v);
        }

        if (v.getId() == R.id.calcUnitSwapper) {
            swapUnits();
        }
    }
}
