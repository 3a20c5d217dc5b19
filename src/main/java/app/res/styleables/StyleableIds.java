/*
 * Maps named positions onto integer arrays of attribute identifiers. Each array lists its values
 * in strictly ascending order, and each index constant names one slot by its position, so a caller
 * pairs an array with an index constant of the same prefix to pick one identifier. The class holds
 * only static final data, with no methods and no state that changes. The index constants are
 * compile-time constants that the compiler copies into calling code, so changing one means
 * recompiling its users, while the arrays are read through their fields at run time.
 */
package app.res.styleables;

// Each int constant is a position in one of the attribute arrays declared below.
public final class StyleableIds {
    /**
     * Picks layoutAttrs[12], which holds 2130969096; layoutAttrs has 19 entries, so any index
     * outside 0 to 18 throws ArrayIndexOutOfBoundsException.
     */
    public static final int layoutAttrsIndex12 = 12;
    /**
     * tabLayoutAttrs has seven entries and each position from 0 to 6 has a named constant;
     * position 1 yields 2130968756.
     */
    public static final int tabLayoutAttrsIndex1 = 1;
    /**
     * Constants are declared in no order of prefix, so the card positions 0 through 7 appear
     * further down; cardAttrsIndex8 yields cardAttrs[8], which is 2130968871.
     */
    public static final int cardAttrsIndex8 = 8;
    /**
     * Position 0 of expandableAttrs holds 2130969558, a value that cardAttrs holds at position 17
     * and themeOverlayAttrs at position 55, so an index constant gives the right value only
     * against the array its prefix names.
     */
    public static final int expandableAttrsIndex0 = 0;
    /**
     * stateAttrs holds a single value, 2130968672, so 0 is its only valid position.
     */
    public static final int stateAttrsIndex0 = 0;
    /**
     * themeOverlayAttrs is the longest array here, with 65 entries at positions 0 to 64; position
     * 14 yields 2130968696.
     */
    public static final int themeOverlayAttrsIndex14 = 14;
    /**
     * Position 2 is the last slot of the three-entry listAttrs and yields 2130969005.
     */
    public static final int listAttrsIndex2 = 2;
    public static final int layoutAttrsIndex13 = 13;
    public static final int tabLayoutAttrsIndex2 = 2;
    public static final int cardAttrsIndex9 = 9;
    public static final int expandableAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex15 = 15;
    public static final int layoutAttrsIndex14 = 14;
    public static final int tabLayoutAttrsIndex3 = 3;
    public static final int cardAttrsIndex10 = 10;
    /**
     * rangeAttrsIndex0 to 9 name each of the ten rangeAttrs positions; position 0 yields
     * 2130968866.
     */
    public static final int rangeAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex16 = 16;
    public static final int layoutAttrsIndex15 = 15;
    public static final int tabLayoutAttrsIndex4 = 4;
    public static final int cardAttrsIndex11 = 11;
    /**
     * preferenceAttrs and keyboardAttrs share their values at positions 1 and 2, so
     * preferenceAttrsIndex1 and keyboardAttrsIndex1 both pick 16844159. At position 0 they differ:
     * 16843958 here against 16842804 there.
     */
    public static final int preferenceAttrsIndex0 = 0;
    public static final int rangeAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex17 = 17;
    public static final int layoutAttrsIndex16 = 16;
    public static final int tabLayoutAttrsIndex5 = 5;
    public static final int cardAttrsIndex12 = 12;
    public static final int preferenceAttrsIndex1 = 1;
    public static final int rangeAttrsIndex2 = 2;
    public static final int themeOverlayAttrsIndex18 = 18;
    public static final int layoutAttrsIndex17 = 17;
    public static final int tabLayoutAttrsIndex6 = 6;
    public static final int cardAttrsIndex13 = 13;
    public static final int preferenceAttrsIndex2 = 2;
    public static final int rangeAttrsIndex3 = 3;
    public static final int themeOverlayAttrsIndex19 = 19;
    public static final int cardAttrsIndex14 = 14;
    public static final int rangeAttrsIndex4 = 4;
    public static final int themeOverlayAttrsIndex20 = 20;
    /**
     * buttonAttrsIndex3 is the only named position in the 13-entry buttonAttrs, and it yields
     * 2130968714.
     */
    public static final int buttonAttrsIndex3 = 3;
    /**
     * chipAttrs holds two values, 2130968775 and 2130968778, at positions 0 and 1.
     */
    public static final int chipAttrsIndex0 = 0;
    public static final int cardAttrsIndex15 = 15;
    /**
     * keyboardAttrs[0] is 16842804, the same value found at position 0 of toolbarAttrs and
     * listAttrs.
     */
    public static final int keyboardAttrsIndex0 = 0;
    public static final int rangeAttrsIndex5 = 5;
    public static final int themeOverlayAttrsIndex21 = 21;
    public static final int chipAttrsIndex1 = 1;
    public static final int cardAttrsIndex16 = 16;
    public static final int keyboardAttrsIndex1 = 1;
    public static final int rangeAttrsIndex6 = 6;
    public static final int themeOverlayAttrsIndex22 = 22;
    /**
     * toolbarAttrs holds 42 entries, so its positions run from 0 to 41; position 0 yields
     * 16842804.
     */
    public static final int toolbarAttrsIndex0 = 0;
    public static final int cardAttrsIndex19 = 19;
    public static final int keyboardAttrsIndex2 = 2;
    public static final int rangeAttrsIndex7 = 7;
    public static final int themeOverlayAttrsIndex23 = 23;
    public static final int toolbarAttrsIndex1 = 1;
    /**
     * switchAttrs has three entries, each named by switchAttrsIndex0 to 2; position 0 yields
     * 2130968776.
     */
    public static final int switchAttrsIndex0 = 0;
    public static final int cardAttrsIndex20 = 20;
    public static final int rangeAttrsIndex8 = 8;
    public static final int themeOverlayAttrsIndex24 = 24;
    public static final int toolbarAttrsIndex2 = 2;
    public static final int switchAttrsIndex1 = 1;
    /**
     * spinnerAttrs holds 2130969416, 2130969692 and 2130969850 at positions 0, 1 and 2.
     */
    public static final int spinnerAttrsIndex0 = 0;
    public static final int rangeAttrsIndex9 = 9;
    public static final int themeOverlayAttrsIndex25 = 25;
    public static final int toolbarAttrsIndex3 = 3;
    public static final int switchAttrsIndex2 = 2;
    /**
     * progressAttrs shares 2130969555 and 2130969608 with tabLayoutAttrs, at positions 1 and 2
     * here but at 4 and 6 there.
     */
    public static final int progressAttrsIndex0 = 0;
    public static final int spinnerAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex26 = 26;
    public static final int toolbarAttrsIndex4 = 4;
    public static final int progressAttrsIndex1 = 1;
    public static final int spinnerAttrsIndex2 = 2;
    /**
     * materialAttrs has eight entries and each position from 0 to 7 has a constant; position 0
     * yields 16843039, which layoutAttrs also holds at position 0.
     */
    public static final int materialAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex27 = 27;
    public static final int toolbarAttrsIndex5 = 5;
    /**
     * imageAttrs[0] is 2130968665, which is also the single value of checkAttrs, so
     * imageAttrsIndex0 and checkAttrsIndex0 select the same identifier from different arrays.
     */
    public static final int imageAttrsIndex0 = 0;
    public static final int progressAttrsIndex2 = 2;
    public static final int materialAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex28 = 28;
    public static final int toolbarAttrsIndex6 = 6;
    public static final int imageAttrsIndex1 = 1;
    /**
     * coordinatorAttrs has 34 entries at positions 0 to 33, and its index constants are spread
     * through the class rather than grouped together.
     */
    public static final int coordinatorAttrsIndex0 = 0;
    public static final int materialAttrsIndex2 = 2;
    public static final int themeOverlayAttrsIndex29 = 29;
    public static final int toolbarAttrsIndex7 = 7;
    /**
     * menuAttrs has ten entries; menuAttrsIndex1 yields 2130968946, the first of four consecutive
     * values at positions 1 to 4.
     */
    public static final int menuAttrsIndex1 = 1;
    public static final int coordinatorAttrsIndex1 = 1;
    public static final int materialAttrsIndex3 = 3;
    public static final int themeOverlayAttrsIndex30 = 30;
    public static final int toolbarAttrsIndex8 = 8;
    /**
     * textAppearanceAttrs[0] is 16842766, the value that also begins themeOverlayAttrs; the array
     * holds 17 entries at positions 0 to 16.
     */
    public static final int textAppearanceAttrsIndex0 = 0;
    public static final int menuAttrsIndex2 = 2;
    public static final int coordinatorAttrsIndex2 = 2;
    public static final int materialAttrsIndex4 = 4;
    public static final int themeOverlayAttrsIndex31 = 31;
    public static final int toolbarAttrsIndex9 = 9;
    public static final int textAppearanceAttrsIndex1 = 1;
    public static final int menuAttrsIndex3 = 3;
    public static final int coordinatorAttrsIndex3 = 3;
    public static final int materialAttrsIndex5 = 5;
    public static final int themeOverlayAttrsIndex32 = 32;
    public static final int toolbarAttrsIndex10 = 10;
    public static final int textAppearanceAttrsIndex2 = 2;
    public static final int menuAttrsIndex4 = 4;
    public static final int coordinatorAttrsIndex4 = 4;
    public static final int materialAttrsIndex6 = 6;
    public static final int themeOverlayAttrsIndex33 = 33;
    public static final int toolbarAttrsIndex11 = 11;
    public static final int textAppearanceAttrsIndex3 = 3;
    public static final int menuAttrsIndex6 = 6;
    public static final int coordinatorAttrsIndex5 = 5;
    public static final int materialAttrsIndex7 = 7;
    public static final int themeOverlayAttrsIndex34 = 34;
    public static final int toolbarAttrsIndex12 = 12;
    public static final int textAppearanceAttrsIndex4 = 4;
    public static final int menuAttrsIndex7 = 7;
    public static final int coordinatorAttrsIndex6 = 6;
    public static final int themeOverlayAttrsIndex35 = 35;
    public static final int toolbarAttrsIndex13 = 13;
    public static final int textAppearanceAttrsIndex5 = 5;
    public static final int menuAttrsIndex8 = 8;
    public static final int coordinatorAttrsIndex7 = 7;
    /**
     * viewAttrs has 16 entries; position 0 yields 16842901, the same value as toolbarAttrs[1].
     */
    public static final int viewAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex36 = 36;
    public static final int toolbarAttrsIndex14 = 14;
    public static final int textAppearanceAttrsIndex6 = 6;
    public static final int menuAttrsIndex9 = 9;
    public static final int coordinatorAttrsIndex8 = 8;
    public static final int viewAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex37 = 37;
    public static final int toolbarAttrsIndex15 = 15;
    public static final int textAppearanceAttrsIndex7 = 7;
    public static final int coordinatorAttrsIndex9 = 9;
    public static final int viewAttrsIndex2 = 2;
    public static final int themeOverlayAttrsIndex38 = 38;
    public static final int toolbarAttrsIndex16 = 16;
    public static final int textAppearanceAttrsIndex8 = 8;
    /**
     * navigationAttrs holds 16843191 through 16843194 at positions 0 to 3, the same four values
     * that cardAttrs holds at positions 1 to 4.
     */
    public static final int navigationAttrsIndex0 = 0;
    public static final int coordinatorAttrsIndex10 = 10;
    public static final int viewAttrsIndex3 = 3;
    public static final int themeOverlayAttrsIndex39 = 39;
    public static final int toolbarAttrsIndex17 = 17;
    public static final int textAppearanceAttrsIndex9 = 9;
    public static final int navigationAttrsIndex1 = 1;
    public static final int coordinatorAttrsIndex11 = 11;
    public static final int viewAttrsIndex4 = 4;
    public static final int themeOverlayAttrsIndex40 = 40;
    /**
     * themeAttrs[0] is 16842964, also the first entry of cardAttrs and the second of
     * coordinatorAttrs.
     */
    public static final int themeAttrsIndex0 = 0;
    public static final int toolbarAttrsIndex18 = 18;
    public static final int textAppearanceAttrsIndex10 = 10;
    public static final int navigationAttrsIndex2 = 2;
    public static final int coordinatorAttrsIndex12 = 12;
    public static final int viewAttrsIndex5 = 5;
    public static final int themeOverlayAttrsIndex41 = 41;
    public static final int themeAttrsIndex1 = 1;
    public static final int toolbarAttrsIndex19 = 19;
    public static final int textAppearanceAttrsIndex11 = 11;
    public static final int navigationAttrsIndex3 = 3;
    public static final int coordinatorAttrsIndex13 = 13;
    public static final int viewAttrsIndex6 = 6;
    public static final int themeOverlayAttrsIndex42 = 42;
    public static final int themeAttrsIndex2 = 2;
    public static final int toolbarAttrsIndex20 = 20;
    public static final int textAppearanceAttrsIndex12 = 12;
    public static final int navigationAttrsIndex4 = 4;
    public static final int coordinatorAttrsIndex14 = 14;
    public static final int viewAttrsIndex7 = 7;
    public static final int themeOverlayAttrsIndex43 = 43;
    public static final int themeAttrsIndex3 = 3;
    public static final int toolbarAttrsIndex21 = 21;
    public static final int textAppearanceAttrsIndex15 = 15;
    public static final int navigationAttrsIndex5 = 5;
    public static final int coordinatorAttrsIndex15 = 15;
    public static final int viewAttrsIndex8 = 8;
    public static final int themeOverlayAttrsIndex44 = 44;
    public static final int themeAttrsIndex4 = 4;
    public static final int toolbarAttrsIndex22 = 22;
    public static final int textAppearanceAttrsIndex16 = 16;
    public static final int navigationAttrsIndex6 = 6;
    public static final int coordinatorAttrsIndex16 = 16;
    public static final int viewAttrsIndex9 = 9;
    public static final int themeOverlayAttrsIndex45 = 45;
    public static final int themeAttrsIndex5 = 5;
    public static final int toolbarAttrsIndex23 = 23;
    public static final int navigationAttrsIndex7 = 7;
    public static final int coordinatorAttrsIndex17 = 17;
    public static final int viewAttrsIndex10 = 10;
    public static final int themeOverlayAttrsIndex46 = 46;
    public static final int themeAttrsIndex6 = 6;
    public static final int toolbarAttrsIndex24 = 24;
    public static final int checkAttrsIndex0 = 0;
    public static final int navigationAttrsIndex8 = 8;
    public static final int coordinatorAttrsIndex18 = 18;
    public static final int viewAttrsIndex12 = 12;
    public static final int themeOverlayAttrsIndex47 = 47;
    public static final int themeAttrsIndex7 = 7;
    public static final int toolbarAttrsIndex25 = 25;
    public static final int navigationAttrsIndex9 = 9;
    public static final int coordinatorAttrsIndex19 = 19;
    public static final int viewAttrsIndex14 = 14;
    public static final int themeOverlayAttrsIndex48 = 48;
    public static final int toolbarAttrsIndex26 = 26;
    /**
     * sliderAttrs holds 2130969208 and 2130969301 at positions 0 and 1.
     */
    public static final int sliderAttrsIndex0 = 0;
    public static final int coordinatorAttrsIndex20 = 20;
    public static final int themeOverlayAttrsIndex49 = 49;
    public static final int inputAttrsIndex0 = 0;
    public static final int toolbarAttrsIndex27 = 27;
    public static final int sliderAttrsIndex1 = 1;
    /**
     * searchAttrs has 12 entries; position 0 yields 16843237, also found at cardAttrs[5] and
     * toolbarAttrs[6].
     */
    public static final int searchAttrsIndex0 = 0;
    public static final int coordinatorAttrsIndex21 = 21;
    /**
     * windowAttrs holds one value, so position 0 is its only valid index.
     */
    public static final int windowAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex50 = 50;
    public static final int inputAttrsIndex1 = 1;
    public static final int toolbarAttrsIndex28 = 28;
    public static final int searchAttrsIndex1 = 1;
    public static final int coordinatorAttrsIndex22 = 22;
    public static final int themeOverlayAttrsIndex51 = 51;
    public static final int inputAttrsIndex2 = 2;
    public static final int toolbarAttrsIndex29 = 29;
    /**
     * dialogAttrs has three entries, so dialogAttrsIndex0 to 2 cover each position; position 0
     * yields 16843017.
     */
    public static final int dialogAttrsIndex0 = 0;
    public static final int searchAttrsIndex2 = 2;
    public static final int coordinatorAttrsIndex23 = 23;
    /**
     * The low themeOverlayAttrs positions are declared here, after positions 14 to 51, so
     * declaration order says nothing about a slot; only the constant's value does.
     */
    public static final int themeOverlayAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex52 = 52;
    public static final int toolbarAttrsIndex30 = 30;
    public static final int dialogAttrsIndex1 = 1;
    public static final int searchAttrsIndex3 = 3;
    public static final int coordinatorAttrsIndex24 = 24;
    public static final int themeOverlayAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex53 = 53;
    public static final int layoutAttrsIndex0 = 0;
    public static final int toolbarAttrsIndex31 = 31;
    public static final int dialogAttrsIndex2 = 2;
    public static final int searchAttrsIndex4 = 4;
    public static final int coordinatorAttrsIndex25 = 25;
    public static final int themeOverlayAttrsIndex2 = 2;
    public static final int themeOverlayAttrsIndex54 = 54;
    public static final int layoutAttrsIndex1 = 1;
    public static final int toolbarAttrsIndex32 = 32;
    public static final int searchAttrsIndex5 = 5;
    public static final int coordinatorAttrsIndex26 = 26;
    public static final int themeOverlayAttrsIndex3 = 3;
    public static final int themeOverlayAttrsIndex57 = 57;
    public static final int layoutAttrsIndex2 = 2;
    public static final int toolbarAttrsIndex33 = 33;
    /**
     * dividerAttrs holds one value, 16843296, at position 0.
     */
    public static final int dividerAttrsIndex0 = 0;
    public static final int searchAttrsIndex6 = 6;
    public static final int coordinatorAttrsIndex29 = 29;
    public static final int themeOverlayAttrsIndex4 = 4;
    public static final int themeOverlayAttrsIndex58 = 58;
    public static final int layoutAttrsIndex3 = 3;
    public static final int toolbarAttrsIndex34 = 34;
    public static final int searchAttrsIndex10 = 10;
    public static final int coordinatorAttrsIndex30 = 30;
    public static final int themeOverlayAttrsIndex5 = 5;
    public static final int themeOverlayAttrsIndex59 = 59;
    public static final int layoutAttrsIndex4 = 4;
    public static final int toolbarAttrsIndex35 = 35;
    public static final int cardAttrsIndex0 = 0;
    public static final int searchAttrsIndex11 = 11;
    public static final int coordinatorAttrsIndex31 = 31;
    public static final int themeOverlayAttrsIndex6 = 6;
    public static final int themeOverlayAttrsIndex60 = 60;
    public static final int layoutAttrsIndex5 = 5;
    public static final int toolbarAttrsIndex36 = 36;
    public static final int cardAttrsIndex1 = 1;
    public static final int coordinatorAttrsIndex32 = 32;
    public static final int themeOverlayAttrsIndex7 = 7;
    public static final int themeOverlayAttrsIndex61 = 61;
    public static final int layoutAttrsIndex6 = 6;
    public static final int toolbarAttrsIndex37 = 37;
    public static final int cardAttrsIndex2 = 2;
    /**
     * fontAttrs and fontFamilyAttrs hold the same two values in the same order, so index 0 or 1
     * gives equal results in either array.
     */
    public static final int fontAttrsIndex0 = 0;
    public static final int coordinatorAttrsIndex33 = 33;
    public static final int themeOverlayAttrsIndex8 = 8;
    public static final int themeOverlayAttrsIndex62 = 62;
    public static final int layoutAttrsIndex7 = 7;
    public static final int toolbarAttrsIndex39 = 39;
    public static final int cardAttrsIndex3 = 3;
    public static final int fontAttrsIndex1 = 1;
    public static final int themeOverlayAttrsIndex9 = 9;
    public static final int themeOverlayAttrsIndex63 = 63;
    public static final int layoutAttrsIndex8 = 8;
    public static final int toolbarAttrsIndex40 = 40;
    public static final int cardAttrsIndex4 = 4;
    /**
     * scrollAttrs holds 2130969351, which switchAttrs holds at position 1.
     */
    public static final int scrollAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex10 = 10;
    public static final int themeOverlayAttrsIndex64 = 64;
    public static final int layoutAttrsIndex9 = 9;
    public static final int toolbarAttrsIndex41 = 41;
    public static final int cardAttrsIndex5 = 5;
    public static final int fontFamilyAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex11 = 11;
    public static final int layoutAttrsIndex10 = 10;
    public static final int cardAttrsIndex6 = 6;
    public static final int fontFamilyAttrsIndex1 = 1;
    /**
     * shapeAttrs holds one value, 2130969169, reached only through position 0.
     */
    public static final int shapeAttrsIndex0 = 0;
    public static final int themeOverlayAttrsIndex12 = 12;
    public static final int listAttrsIndex0 = 0;
    public static final int layoutAttrsIndex11 = 11;
    public static final int tabLayoutAttrsIndex0 = 0;
    public static final int cardAttrsIndex7 = 7;
    public static final int themeOverlayAttrsIndex13 = 13;
    public static final int listAttrsIndex1 = 1;
    /**
     * Eight entries, each reached by one of themeAttrsIndex0 to 7; themeAttrs[3] is 2130968992, a
     * value that cardAttrs, coordinatorAttrs, materialAttrs and textAppearanceAttrs also hold,
     * each at a different position.
     */
    public static final int[] themeAttrs = new int[]{16842964, 16843919, 16844096, 2130968992, 2130969015, 2130969297, 2130969298, 2130969681};
    /**
     * Three consecutive values, 2130969293 to 2130969295, at positions 0 to 2.
     */
    public static final int[] inputAttrs = new int[]{2130969293, 2130969294, 2130969295};
    /**
     * Nineteen entries; layoutAttrs[17] and layoutAttrs[18] hold 2130969558 and 2130969561, the
     * same pair that makes up all of expandableAttrs.
     */
    public static final int[] layoutAttrs = new int[]{16843039, 16843040, 16843840, 2130968653, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130968674, 2130968675, 2130969096, 2130969441, 2130969443, 2130969444, 2130969447, 2130969558, 2130969561};
    /**
     * Thirteen entries; the last, 2130968861, sits at position 12.
     */
    public static final int[] buttonAttrs = new int[]{16843071, 16843072, 2130968713, 2130968714, 2130968715, 2130968717, 2130968718, 2130968719, 2130968855, 2130968856, 2130968858, 2130968859, 2130968861};
    /**
     * Forty-two entries; toolbarAttrs[toolbarAttrsIndex41] and toolbarAttrs[41] both give
     * 2130969814, the final value.
     */
    public static final int[] toolbarAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968738, 2130968739, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762, 2130968764, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130969006, 2130969109, 2130969143, 2130969147, 2130969527, 2130969558, 2130969561, 2130969601, 2130969799, 2130969814};
    /**
     * Seven entries: four values from 2130968737 to 2130968758 at positions 0 to 3, then three
     * larger values at positions 4 to 6.
     */
    public static final int[] tabLayoutAttrs = new int[]{2130968737, 2130968756, 2130968757, 2130968758, 2130969555, 2130969607, 2130969608};
    public static final int[] chipAttrs = new int[]{2130968775, 2130968778};
    public static final int[] switchAttrs = new int[]{2130968776, 2130969351, 2130969556};
    public static final int[] imageAttrs = new int[]{2130968665, 2130968666};
    /**
     * Seventeen entries; position 15 holds 2130969601, which also appears at toolbarAttrs[39].
     */
    public static final int[] textAppearanceAttrs = new int[]{16842766, 2130968653, 2130968654, 2130968679, 2130968992, 2130969006, 2130969037, 2130969038, 2130969109, 2130969124, 2130969365, 2130969503, 2130969527, 2130969558, 2130969561, 2130969601, 2130969911};
    public static final int[] checkAttrs = new int[]{2130968665};
    public static final int[] sliderAttrs = new int[]{2130969208, 2130969301};
    public static final int[] dialogAttrs = new int[]{16843017, 16843264, 2130969092};
    public static final int[] dividerAttrs = new int[]{16843296};
    /**
     * Twenty-one entries at positions 0 to 20; cardAttrs[20] is 2130969684, which also ends
     * searchAttrs at position 11.
     */
    public static final int[] cardAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130968871, 2130968992, 2130969142, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969527, 2130969558, 2130969561, 2130969683, 2130969684};
    public static final int[] progressAttrs = new int[]{2130968736, 2130969555, 2130969608};
    /**
     * Ten entries; menuAttrs[0] is 16843277, and the last three positions hold the consecutive
     * values 2130969940 to 2130969942.
     */
    public static final int[] menuAttrs = new int[]{16843277, 2130968946, 2130968947, 2130968948, 2130968949, 2130969422, 2130969513, 2130969940, 2130969941, 2130969942};
    /**
     * Ten entries, each named by navigationAttrsIndex0 to 9; navigationAttrs[9] and
     * coordinatorAttrs[24] both hold 2130969214.
     */
    public static final int[] navigationAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969189, 2130969201, 2130969202, 2130969209, 2130969210, 2130969214};
    /**
     * Twelve entries; searchAttrs[2] is 2130968738, which toolbarAttrs holds at position 7.
     */
    public static final int[] searchAttrs = new int[]{16843237, 2130968716, 2130968738, 2130968740, 2130968741, 2130968742, 2130969527, 2130969558, 2130969561, 2130969677, 2130969683, 2130969684};
    public static final int[] fontAttrs = new int[]{2130968711, 2130969912};
    /**
     * The same two values as fontAttrs, in the same order.
     */
    public static final int[] fontFamilyAttrs = new int[]{2130968711, 2130969912};
    public static final int[] expandableAttrs = new int[]{2130969558, 2130969561};
    public static final int[] preferenceAttrs = new int[]{16843958, 16844159, 2130969300};
    public static final int[] keyboardAttrs = new int[]{16842804, 16844159, 2130969300};
    public static final int[] spinnerAttrs = new int[]{2130969416, 2130969692, 2130969850};
    /**
     * Thirty-four entries; coordinatorAttrs[33] is 2130969871, the largest value in this array.
     */
    public static final int[] coordinatorAttrs = new int[]{16842931, 16842964, 16842973, 16843039, 2130968682, 2130968964, 2130968965, 2130968983, 2130968992, 2130969102, 2130969188, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969211, 2130969214, 2130969215, 2130969370, 2130969558, 2130969561, 2130969686, 2130969687, 2130969688, 2130969689, 2130969871};
    public static final int[] scrollAttrs = new int[]{2130969351};
    public static final int[] shapeAttrs = new int[]{2130969169};
    public static final int[] stateAttrs = new int[]{2130968672};
    /**
     * Ten entries; the step from 2130968870 at position 4 to 2130968872 at position 5 shows that
     * position and value do not advance together, so neither can be computed from the other.
     */
    public static final int[] rangeAttrs = new int[]{2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876};
    /**
     * Eight entries; materialAttrs[4] and materialAttrs[5] hold 2130968653 and 2130968654, which
     * cardAttrs holds at positions 6 and 7.
     */
    public static final int[] materialAttrs = new int[]{16843039, 2130968615, 2130968628, 2130968650, 2130968653, 2130968654, 2130968992, 2130969361};
    /**
     * Sixteen entries at positions 0 to 15; viewAttrs[11] is 16844165 and viewAttrs[12] is
     * 2130969079.
     */
    public static final int[] viewAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969079, 2130969089, 2130969754, 2130969809};
    public static final int[] windowAttrs = new int[]{2130969804};
    /**
     * Sixty-five entries at positions 0 to 64; themeOverlayAttrs[64] is 2130969715, its largest
     * value.
     */
    public static final int[] themeOverlayAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969016, 2130969104, 2130969105, 2130969106, 2130969107, 2130969116, 2130969117, 2130969118, 2130969119, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969490, 2130969491, 2130969492, 2130969499, 2130969500, 2130969501, 2130969558, 2130969561, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969713, 2130969714, 2130969715};
    /**
     * Three entries, all covered by listAttrsIndex0 to 2; listAttrs[1] is 2130969004.
     */
    public static final int[] listAttrs = new int[]{16842804, 2130969004, 2130969005};
}
