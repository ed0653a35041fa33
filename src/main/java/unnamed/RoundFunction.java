/*
 * Runs one fixed, branch-free network of AND, OR, AND-NOT and XOR steps over the numbered w-fields
 * of a CipherState handed to the constructor. The permute method accepts the input and output
 * arrays that BlockPermutation requires but touches neither of them. Every read and write goes to
 * the shared state, in one straight-line order. Some fields are only read, many are reused as
 * scratch, and a set of fields are updated by XOR-ing a fresh term into their previous content.
 * Each call therefore builds on whatever earlier calls, or other holders of the same state, left
 * there.
 */
package unnamed;

/**
 * Holds no data of its own besides the state reference, so two instances built on one CipherState
 * act on the same fields and their calls form a single sequence of updates.
 */
final class RoundFunction implements BlockPermutation {

  /**
   * Stored as a reference, so the writes made by permute are visible to every other holder of
   * this CipherState as soon as it returns.
   */
  private final CipherState state;

  /**
   * No null check is made; a null argument only surfaces later, as a NullPointerException on the
   * first field access in permute.
   */
  RoundFunction(CipherState cipherState) {
    this.state = cipherState;
  }

  // One step of the bitsliced boolean network; works in place on the shared state, the buffers are not touched.
  @Override
  public final void permute(byte[] input, byte[] output) {
    // Opening block: derives w01, w04 and w07 to w17 from w02, w03, w05 and w06, and many of these
    // are read far below, so it must stay first. For example w02=1100 and w03=1010 give w01=0100,
    // which the next step XORs into the value w04 held on entry.
    state.w01 = state.w02 & ~state.w03;
    state.w04 = state.w01 ^ state.w04;
    // w01 can be reused here because its AND-NOT term was needed only for w04.
    state.w01 = state.w05 | state.w03;
    state.w01 = state.w06 ^ state.w01;
    // w07 marks where w03 and w02 differ; w08 and w09 split that difference by w05, and w07 itself
    // is read again once w71 exists.
    state.w07 = state.w03 ^ state.w02;
    state.w08 = state.w07 ^ state.w05;
    state.w09 = state.w07 & ~state.w05;
    state.w10 = state.w03 & state.w02;
    // These two steps give w10 AND w05: with w10=1100 and w05=1010, w10 AND NOT w05 is 0100, and
    // XOR with 1100 leaves 1000.
    state.w11 = state.w10 & ~state.w05;
    state.w11 = state.w10 ^ state.w11;
    state.w12 = state.w05 | state.w10;
    state.w12 = state.w06 ^ state.w12;
    // w13 keeps w05 OR w10 without the XOR by w06 that w12 just received, so both forms remain for
    // the w71-gated steps below.
    state.w13 = state.w05 | state.w10;
    // w14 (w02 without w10's bits) feeds w15 here and is read again when w89 is built.
    state.w14 = state.w02 & ~state.w10;
    state.w15 = state.w05 | state.w14;
    state.w15 = state.w06 ^ state.w15;
    // w16 and w17 each XOR the same term, w10 without w05's bits, into w03 and w02 respectively.
    state.w16 = state.w10 & ~state.w05;
    state.w16 = state.w03 ^ state.w16;
    state.w17 = state.w10 & ~state.w05;
    state.w17 = state.w02 ^ state.w17;
    // Second block: w18 and w23 use their own entry values and the entry value of w20; w20 is
    // folded with w84 much later, and only reads after that point see the new value.
    state.w18 = state.w18 & ~state.w20;
    state.w18 = state.w19 ^ state.w18;
    state.w23 = state.w20 | state.w23;
    state.w23 = state.w21 ^ state.w23;
    state.w23 = state.w22 & ~state.w23;
    state.w23 = state.w18 ^ state.w23;
    // First fold of w24; every w24 mask up to its second fold near the end of the method sees this
    // value, so the two folds cannot be reordered without changing those masks.
    state.w24 = state.w23 ^ state.w24;
    // w23 is reused for w26 XOR (w25 AND w20), again with the entry values of w25 and w20.
    state.w23 = state.w25 & state.w20;
    state.w23 = state.w26 ^ state.w23;
    // Cascade of folds: each new result feeds the next, so w30 ends as w23 XOR the entry values of
    // w27 to w30. With w23=0110 and entries w27=0001, w28=0010, w29=0100, w30=1000, the results
    // are 0111, 0101, 0001 and 1001.
    state.w27 = state.w23 ^ state.w27;
    state.w28 = state.w27 ^ state.w28;
    state.w29 = state.w28 ^ state.w29;
    state.w30 = state.w29 ^ state.w30;
    // w29, w28 and w27 are overwritten at once with products of w30 and w31, so their folded
    // values survive only inside w30.
    state.w29 = state.w31 & ~state.w30;
    state.w28 = state.w30 | state.w31;
    state.w27 = state.w30 | state.w31;
    // XOR of w31 with w30 OR w31 leaves w30 AND NOT w31: w30=1100 and w31=1010 give 1110 XOR 1010
    // = 0100. The result is then masked by w32 and cleared wherever w33 is set.
    state.w27 = state.w31 ^ state.w27;
    state.w27 = state.w32 & ~state.w27;
    state.w27 = state.w27 & ~state.w33;
    // w34 gains w30's bits and is folded with a w36 term further down before w47 reads it.
    state.w34 = state.w30 | state.w34;
    // Builds w37 and then w38 by folding; w38 is a main selector operand from here on and is
    // folded a second time near the end.
    state.w35 = state.w35 & ~state.w20;
    state.w35 = state.w36 ^ state.w35;
    state.w37 = state.w35 ^ state.w37;
    state.w38 = state.w37 ^ state.w38;
    // w37 is reused as w38 AND w39; w40, w35 and w42 below are all built from this product.
    state.w37 = state.w38 & state.w39;
    state.w40 = state.w37 ^ state.w40;
    state.w40 = state.w40 | state.w41;
    state.w40 = state.w38 ^ state.w40;
    // Gives w37 AND NOT w32: w37=1100 and w32=1010 make w32 AND w37 = 1000, and XOR with 1100
    // leaves 0100, which then goes toward w42.
    state.w35 = state.w32 & state.w37;
    state.w35 = state.w37 ^ state.w35;
    state.w42 = state.w35 ^ state.w42;
    state.w42 = state.w30 | state.w42;
    // The products of w39, w38, w32 and w41 set here (w35, w36, w23, w18, w21, w19) are consumed
    // by the w51, w36, w47, w23 and w19 chains that follow.
    state.w35 = state.w39 & ~state.w37;
    state.w36 = state.w32 & ~state.w35;
    state.w23 = state.w32 & ~state.w35;
    state.w23 = state.w41 & ~state.w23;
    state.w18 = state.w35 ^ state.w32;
    state.w21 = state.w39 & ~state.w38;
    state.w21 = state.w32 & state.w21;
    state.w19 = state.w41 & ~state.w21;
    // w43 is folded with w38, then w44 gathers it through w41 and w30 and an OR with w45; w43 is
    // reused right after as w32 AND w38.
    state.w43 = state.w38 ^ state.w43;
    state.w44 = state.w43 | state.w41;
    state.w44 = state.w30 | state.w44;
    state.w44 = state.w43 ^ state.w44;
    state.w44 = state.w45 | state.w44;
    state.w43 = state.w32 & state.w38;
    state.w46 = state.w43 & ~state.w41;
    state.w47 = state.w38 & ~state.w39;
    state.w48 = state.w47 ^ state.w48;
    state.w47 = state.w41 & state.w48;
    state.w47 = state.w30 | state.w47;
    // w49 (w38 OR w39) is folded into w50; that w50 feeds w23 and w42, and w50 is then replaced.
    state.w49 = state.w38 | state.w39;
    state.w50 = state.w49 ^ state.w50;
    state.w23 = state.w50 ^ state.w23;
    state.w42 = state.w23 ^ state.w42;
    state.w19 = state.w49 ^ state.w19;
    state.w19 = state.w19 & ~state.w30;
    state.w23 = state.w41 & ~state.w38;
    // From here w50 is w38 XOR w39 and is a shared operand of the w51, w53, w36, w47 and w55
    // chains.
    state.w50 = state.w38 ^ state.w39;
    // Each step alternately XORs in a new term and gates by w41, w30 or w45; their order decides
    // which gate covers which term, and the finished value is folded into w52.
    state.w51 = state.w32 & state.w50;
    state.w51 = state.w35 ^ state.w51;
    state.w51 = state.w41 & ~state.w51;
    state.w51 = state.w43 ^ state.w51;
    state.w51 = state.w51 & ~state.w30;
    state.w51 = state.w46 ^ state.w51;
    state.w51 = state.w45 | state.w51;
    state.w51 = state.w42 ^ state.w51;
    state.w52 = state.w51 ^ state.w52;
    // w53 takes w50 and then w41 on top of its own entry value; it is read once, when w47 is
    // finished.
    state.w53 = state.w50 ^ state.w53;
    state.w53 = state.w53 ^ state.w41;
    // w36 is rebuilt three times in a row; each version is consumed (by w34, w19 and w47 in turn)
    // before the next overwrite.
    state.w36 = state.w50 ^ state.w36;
    state.w36 = state.w36 & ~state.w41;
    state.w36 = state.w18 ^ state.w36;
    state.w34 = state.w36 ^ state.w34;
    state.w36 = state.w41 & state.w50;
    state.w36 = state.w18 ^ state.w36;
    state.w19 = state.w36 ^ state.w19;
    state.w36 = state.w32 & state.w50;
    state.w36 = state.w37 ^ state.w36;
    state.w36 = state.w36 | state.w41;
    state.w36 = state.w48 ^ state.w36;
    state.w47 = state.w36 ^ state.w47;
    state.w47 = state.w47 & ~state.w45;
    state.w47 = state.w34 ^ state.w47;
    // Folds into w87, which later masks or ORs into many w109 and w134 products, so it must be
    // settled before them.
    state.w87 = state.w47 ^ state.w87;
    // w47 is rebuilt from w32, w50, w49, w41, w21, w30 and w53; w44 is then finished with it and
    // folded into w54.
    state.w47 = state.w32 & ~state.w50;
    state.w47 = state.w49 ^ state.w47;
    state.w47 = state.w47 | state.w41;
    state.w47 = state.w21 ^ state.w47;
    state.w47 = state.w47 & ~state.w30;
    state.w47 = state.w53 ^ state.w47;
    state.w44 = state.w47 ^ state.w44;
    state.w54 = state.w44 ^ state.w54;
    // w55 and w23 take the w50- and w41-derived terms, are widened by w30, mixed with w40, gated
    // by w45 and finished with w19 before the fold into w56.
    state.w55 = state.w50 ^ state.w55;
    state.w23 = state.w55 ^ state.w23;
    state.w23 = state.w30 | state.w23;
    state.w23 = state.w40 ^ state.w23;
    state.w23 = state.w23 | state.w45;
    state.w23 = state.w19 ^ state.w23;
    state.w56 = state.w23 ^ state.w56;
    // w23 becomes w57 OR w56 and is not read again until the w136 block mixes it and w143 selects
    // it for the fold into w105.
    state.w23 = state.w57 | state.w56;
    // w58 combines three entry fields and is folded into w61, which then selects in the w62, w64,
    // w67, w69, w94, w96 and w115 steps before being rebuilt from w137 and w138.
    state.w58 = state.w59 | state.w58;
    state.w58 = state.w60 ^ state.w58;
    state.w61 = state.w58 ^ state.w61;
    // Each of w62, w64, w67 and w69 combines w61 with its own entry value; w66 then clears or sets
    // bits, and the w69 result is folded into w71.
    state.w62 = state.w62 & state.w61;
    state.w62 = state.w63 ^ state.w62;
    state.w64 = state.w61 & ~state.w64;
    state.w64 = state.w65 ^ state.w64;
    state.w64 = state.w64 & ~state.w66;
    state.w67 = state.w61 & ~state.w67;
    state.w67 = state.w68 ^ state.w67;
    state.w69 = state.w61 & ~state.w69;
    state.w69 = state.w70 ^ state.w69;
    state.w69 = state.w66 | state.w69;
    state.w69 = state.w62 ^ state.w69;
    // w71 is the main selector for the next stretch: most steps either OR w71 into an earlier
    // value or strip it out, then mask by w24 or w74.
    state.w71 = state.w69 ^ state.w71;
    // w06 is read here and again when its own update is built, both times with its entry value; it
    // is overwritten only after that.
    state.w69 = state.w71 | state.w06;
    state.w69 = state.w72 ^ state.w69;
    state.w69 = state.w24 & ~state.w69;
    state.w08 = state.w08 ^ state.w71;
    state.w72 = state.w71 & ~state.w73;
    state.w72 = state.w11 ^ state.w72;
    // w62 becomes w72 AND NOT w24 (w72=1100, w24=1010: AND is 1000, XOR leaves 0100), and the next
    // step keeps the bits of w74 outside that value.
    state.w62 = state.w72 & state.w24;
    state.w62 = state.w72 ^ state.w62;
    state.w62 = state.w74 & ~state.w62;
    state.w13 = state.w71 | state.w13;
    state.w13 = state.w09 ^ state.w13;
    state.w13 = state.w24 & state.w13;
    state.w12 = state.w12 & ~state.w71;
    state.w12 = state.w75 ^ state.w12;
    state.w12 = state.w24 & ~state.w12;
    // w01 is rebuilt from its opening-block value, so that value must still be in place here.
    state.w01 = state.w71 & ~state.w01;
    state.w01 = state.w73 ^ state.w01;
    state.w12 = state.w01 ^ state.w12;
    // w76's entry value is masked by NOT w71 and mixed with w05, then merged into w69; w69 is
    // gated by w74 and finished with w11 before being folded into w26.
    state.w76 = state.w76 & ~state.w71;
    state.w76 = state.w05 ^ state.w76;
    state.w69 = state.w76 ^ state.w69;
    state.w69 = state.w74 & state.w69;
    state.w11 = state.w11 & ~state.w71;
    state.w11 = state.w10 ^ state.w11;
    state.w11 = state.w24 & ~state.w11;
    state.w11 = state.w08 ^ state.w11;
    state.w69 = state.w11 ^ state.w69;
    // Fold into w26; w26 and w77 are paired right after, and again when w134 and w25 are formed.
    state.w26 = state.w69 ^ state.w26;
    // w69, w11 and w76 start as w77 OR w26, w08 as w77 AND NOT w26, and w01 reduces to w26 AND NOT
    // w77 (1100, 1010 give 1110 XOR 1010 = 0100). Each is read much later, so nothing in between
    // may overwrite them.
    state.w69 = state.w77 | state.w26;
    state.w11 = state.w77 | state.w26;
    state.w08 = state.w77 & ~state.w26;
    state.w76 = state.w77 | state.w26;
    state.w01 = state.w26 | state.w77;
    state.w01 = state.w77 ^ state.w01;
    // w06 and w15 each OR in w71 before being mixed with w04 and w73; w15 then completes w13, and
    // the new w06 is used when w10 is finished.
    state.w06 = state.w71 | state.w06;
    state.w06 = state.w04 ^ state.w06;
    state.w15 = state.w71 | state.w15;
    state.w15 = state.w73 ^ state.w15;
    state.w13 = state.w15 ^ state.w13;
    // Third block keys on w78, w79, w71, w02, w81 and w83, and its results fold into w04, w20, w85
    // and w86. w78 and w79 are read here with their entry values.
    state.w15 = state.w78 & ~state.w71;
    state.w73 = state.w73 & ~state.w71;
    state.w73 = state.w16 ^ state.w73;
    state.w16 = state.w71 | state.w79;
    // w04 and w75 start as the same product; w16 is stripped of w79, combined into w04, and only
    // the bits of w02 outside that result are kept.
    state.w04 = state.w78 & state.w16;
    state.w75 = state.w78 & state.w16;
    state.w16 = state.w16 & ~state.w79;
    state.w04 = state.w16 ^ state.w04;
    state.w04 = state.w02 & ~state.w04;
    state.w16 = state.w78 & ~state.w71;
    state.w72 = state.w78 & state.w71;
    // w70 (w79 without w71) feeds w75, which folds into w80 under a w81 mask; w70 then becomes w79
    // XOR (w78 AND w70).
    state.w70 = state.w79 & ~state.w71;
    state.w75 = state.w70 ^ state.w75;
    state.w80 = state.w75 ^ state.w80;
    state.w80 = state.w81 & state.w80;
    state.w70 = state.w78 & state.w70;
    state.w70 = state.w79 ^ state.w70;
    // From here w75 is w71 AND w79 and masks the w72, w68, w82, w65 and w16 steps before being
    // replaced.
    state.w75 = state.w71 & state.w79;
    state.w72 = state.w75 ^ state.w72;
    state.w72 = state.w02 & ~state.w72;
    state.w72 = state.w70 ^ state.w72;
    state.w68 = state.w78 & state.w75;
    state.w68 = state.w02 & ~state.w68;
    state.w68 = state.w82 ^ state.w68;
    state.w80 = state.w68 ^ state.w80;
    // w68 and w80 split the same value by w83, one ORed and one ANDed; both are finished with w65
    // before folding into w86 and w85.
    state.w68 = state.w80 | state.w83;
    state.w80 = state.w83 & state.w80;
    state.w82 = state.w78 & ~state.w75;
    state.w82 = state.w02 & ~state.w82;
    state.w65 = state.w78 & ~state.w75;
    state.w65 = state.w71 ^ state.w65;
    state.w84 = state.w65 ^ state.w84;
    state.w84 = state.w81 & ~state.w84;
    state.w16 = state.w75 ^ state.w16;
    state.w65 = state.w02 & state.w16;
    state.w65 = state.w70 ^ state.w65;
    state.w65 = state.w81 & ~state.w65;
    state.w16 = state.w02 & state.w16;
    state.w75 = state.w79 & ~state.w75;
    state.w15 = state.w75 ^ state.w15;
    state.w16 = state.w15 ^ state.w16;
    state.w16 = state.w81 & ~state.w16;
    state.w16 = state.w72 ^ state.w16;
    state.w75 = state.w78 & ~state.w75;
    state.w75 = state.w71 ^ state.w75;
    state.w04 = state.w75 ^ state.w04;
    state.w84 = state.w04 ^ state.w84;
    // w04 is rebuilt as w16 XOR (w84 OR w83) XOR w61; w76 then keeps only the bits of w04 outside
    // its own earlier value, and w84 becomes w16 XOR (w83 AND w84).
    state.w04 = state.w84 | state.w83;
    state.w04 = state.w16 ^ state.w04;
    state.w04 = state.w04 ^ state.w61;
    state.w76 = state.w04 & ~state.w76;
    state.w84 = state.w83 & state.w84;
    state.w84 = state.w16 ^ state.w84;
    // Fold into w20: reads before this saw its entry value, every read after it, including the
    // w152 and w25 products, sees the new one.
    state.w20 = state.w84 ^ state.w20;
    // w84 is rebuilt as w01 AND NOT w20 with the just-folded w20 and is next read when the w25
    // block mixes in w61.
    state.w84 = state.w01 & ~state.w20;
    state.w82 = state.w75 ^ state.w82;
    state.w65 = state.w82 ^ state.w65;
    state.w80 = state.w65 ^ state.w80;
    state.w85 = state.w80 ^ state.w85;
    state.w68 = state.w65 ^ state.w68;
    state.w86 = state.w68 ^ state.w86;
    // Equals w86 OR w87: for w86=1100 and w87=1010, w86 AND NOT w87 is 0100 and XOR with 1010
    // gives 1110; w65 holds their AND.
    state.w68 = state.w86 & ~state.w87;
    state.w68 = state.w87 ^ state.w68;
    state.w65 = state.w86 & state.w87;
    // w07 gains w71, is mixed with w17, masked by w24 and finished with w73; together with w62 it
    // is folded into w88.
    state.w07 = state.w71 | state.w07;
    state.w07 = state.w17 ^ state.w07;
    state.w07 = state.w24 & ~state.w07;
    state.w07 = state.w73 ^ state.w07;
    state.w62 = state.w07 ^ state.w62;
    state.w88 = state.w62 ^ state.w88;
    // w89 follows the same OR-w71, mask-by-w24 pattern, then is gated by w74 and finished with w13
    // before the fold into w90.
    state.w89 = state.w71 | state.w89;
    state.w89 = state.w09 ^ state.w89;
    state.w89 = state.w24 & ~state.w89;
    state.w89 = state.w14 ^ state.w89;
    state.w89 = state.w74 & ~state.w89;
    state.w89 = state.w13 ^ state.w89;
    state.w90 = state.w89 ^ state.w90;
    // Products of the new w90 with w91 and w56. w13 reduces to w91 AND NOT w90: w90=1100 and
    // w91=1010 give w89=1000 and w13=0010; w80 likewise reduces to w90 AND NOT w91.
    state.w89 = state.w90 & state.w91;
    state.w13 = state.w91 & ~state.w89;
    state.w14 = state.w90 & ~state.w91;
    state.w09 = state.w14 & ~state.w56;
    state.w62 = state.w91 & ~state.w90;
    state.w07 = state.w56 & state.w62;
    state.w73 = state.w90 ^ state.w91;
    state.w17 = state.w91 | state.w90;
    state.w80 = state.w17 & ~state.w91;
    // w10 repeats the OR-w71, mask-by-w24 pattern, mixes in the new w06 and is gated by w74 before
    // folding into w93.
    state.w10 = state.w71 | state.w10;
    state.w10 = state.w92 ^ state.w10;
    state.w10 = state.w10 & state.w24;
    state.w10 = state.w06 ^ state.w10;
    state.w10 = state.w10 & state.w74;
    state.w10 = state.w12 ^ state.w10;
    state.w93 = state.w10 ^ state.w93;
    // w94 and w96 each combine w61 with their entry values; w96 joins w64 and is folded into w98,
    // which with w99 and w74 drives the following block.
    state.w94 = state.w61 & ~state.w94;
    state.w94 = state.w95 ^ state.w94;
    state.w94 = state.w66 | state.w94;
    state.w96 = state.w61 & state.w96;
    state.w96 = state.w97 ^ state.w96;
    state.w64 = state.w96 ^ state.w64;
    state.w98 = state.w64 ^ state.w98;
    // w64 is now w98 XOR w99 using the entry value of w99; w99 itself is folded only at the very
    // end of the method.
    state.w64 = state.w98 ^ state.w99;
    // Products of w98, w74, w99 and w100 built from here are collected into w103, w104, w106,
    // w107, w22 and w113.
    state.w96 = state.w64 & state.w100;
    state.w96 = state.w101 ^ state.w96;
    state.w102 = state.w96 ^ state.w102;
    state.w96 = state.w98 & ~state.w74;
    state.w101 = state.w74 | state.w96;
    state.w101 = state.w101 & ~state.w99;
    // w97 reduces to w96 AND w99 before being masked by w100.
    state.w97 = state.w96 & ~state.w99;
    state.w97 = state.w96 ^ state.w97;
    state.w97 = state.w97 & state.w100;
    state.w95 = state.w96 ^ state.w99;
    state.w95 = state.w100 & state.w95;
    state.w96 = state.w99 | state.w96;
    state.w10 = state.w98 ^ state.w74;
    state.w103 = state.w10 ^ state.w103;
    // w12 gets w98 AND NOT w99 twice: once folded into w104 and cleared where w105 is set, once
    // mixed with w10 and carried through w100, w101 and an OR with w105.
    state.w12 = state.w98 & ~state.w99;
    state.w104 = state.w12 ^ state.w104;
    state.w104 = state.w104 & ~state.w105;
    state.w12 = state.w98 & ~state.w99;
    state.w12 = state.w10 ^ state.w12;
    state.w12 = state.w12 & state.w100;
    state.w12 = state.w101 ^ state.w12;
    state.w12 = state.w105 | state.w12;
    // w101 is first w98 OR w74 to build w06 and w106, then reused for w98 XOR (w99 OR that value).
    state.w101 = state.w98 | state.w74;
    state.w06 = state.w100 & ~state.w101;
    state.w06 = state.w64 ^ state.w06;
    state.w106 = state.w06 ^ state.w106;
    state.w101 = state.w99 | state.w101;
    state.w101 = state.w98 ^ state.w101;
    // w06 is reset to w74 AND NOT w98; w64, w108 and later w95 are all built from this value.
    state.w06 = state.w74 & ~state.w98;
    state.w64 = state.w74 & ~state.w06;
    state.w64 = state.w99 | state.w64;
    state.w64 = state.w06 ^ state.w64;
    state.w64 = state.w100 & state.w64;
    state.w64 = state.w10 ^ state.w64;
    state.w107 = state.w64 ^ state.w107;
    state.w108 = state.w06 ^ state.w108;
    state.w108 = state.w108 & ~state.w105;
    state.w108 = state.w97 ^ state.w108;
    state.w108 = state.w24 & ~state.w108;
    state.w108 = state.w106 ^ state.w108;
    // Fold into w109; the products that follow pair it with w93 and w87. w106 reduces to w109 AND
    // w93: w109=1100 and w93=1010 give w108=0100 and w106=1000.
    state.w109 = state.w108 ^ state.w109;
    state.w108 = state.w109 & ~state.w93;
    state.w106 = state.w109 & ~state.w108;
    state.w97 = state.w87 | state.w109;
    state.w64 = state.w109 & state.w93;
    state.w10 = state.w64 & state.w87;
    state.w92 = state.w93 | state.w109;
    state.w82 = state.w93 & ~state.w109;
    state.w75 = state.w82 | state.w109;
    state.w16 = state.w93 ^ state.w109;
    state.w72 = state.w87 | state.w16;
    // The w95 chain, masked by w24 and finished with w107, folds into w22; the read of w22 in the
    // second block used its entry value.
    state.w06 = state.w99 | state.w06;
    state.w95 = state.w06 ^ state.w95;
    state.w110 = state.w95 ^ state.w110;
    state.w110 = state.w24 & state.w110;
    state.w110 = state.w107 ^ state.w110;
    state.w22 = state.w110 ^ state.w22;
    // w110 is w98 AND w74; it feeds w96 here and, once stripped of w99, the w06 and w110 chains
    // that end in w114.
    state.w110 = state.w98 & state.w74;
    state.w96 = state.w110 ^ state.w96;
    state.w96 = state.w100 | state.w96;
    state.w96 = state.w111 ^ state.w96;
    state.w112 = state.w96 ^ state.w112;
    state.w112 = state.w112 & state.w24;
    state.w112 = state.w102 ^ state.w112;
    // Fold into w113, then products with w57 and w56 that the w136 block and the later w143
    // selections read.
    state.w113 = state.w112 ^ state.w113;
    state.w112 = state.w113 | state.w57;
    state.w112 = state.w56 & ~state.w112;
    state.w102 = state.w113 | state.w56;
    state.w96 = state.w113 | state.w57;
    state.w111 = state.w57 & ~state.w113;
    state.w107 = state.w111 & ~state.w56;
    state.w111 = state.w111 & ~state.w56;
    state.w95 = state.w57 & ~state.w113;
    state.w110 = state.w110 & ~state.w99;
    state.w06 = state.w110 & state.w100;
    state.w06 = state.w103 ^ state.w06;
    state.w104 = state.w06 ^ state.w104;
    state.w104 = state.w24 & ~state.w104;
    state.w110 = state.w100 & ~state.w110;
    state.w110 = state.w101 ^ state.w110;
    state.w12 = state.w110 ^ state.w12;
    state.w104 = state.w12 ^ state.w104;
    // Fold into w114; w104 is reused as w114 AND NOT w87.
    state.w114 = state.w104 ^ state.w114;
    state.w104 = state.w114 & ~state.w87;
    // Same selector pattern with the earlier w61, ending in the first fold of w117; reads in the
    // next block see only this fold.
    state.w115 = state.w61 & ~state.w115;
    state.w115 = state.w116 ^ state.w115;
    state.w94 = state.w115 ^ state.w94;
    state.w117 = state.w94 ^ state.w117;
    // Fourth block keys on w117, w119, w38 and w127 and yields w124, w126, w128, w129, w131 and
    // w132. Entry values of w118, w121 and w123 are read several times before those fields are
    // overwritten inside it, so these steps must keep their order.
    state.w94 = state.w41 & ~state.w117;
    state.w94 = state.w118 ^ state.w94;
    state.w94 = state.w94 & ~state.w119;
    state.w120 = state.w117 | state.w120;
    state.w120 = state.w121 ^ state.w120;
    state.w120 = state.w120 ^ state.w119;
    state.w115 = state.w122 & ~state.w117;
    state.w115 = state.w123 ^ state.w115;
    state.w116 = state.w117 | state.w121;
    state.w116 = state.w41 ^ state.w116;
    state.w124 = state.w116 ^ state.w124;
    state.w116 = state.w125 & ~state.w117;
    state.w116 = state.w122 ^ state.w116;
    state.w116 = state.w116 & state.w119;
    state.w12 = state.w117 | state.w125;
    state.w12 = state.w121 ^ state.w12;
    state.w12 = state.w119 | state.w12;
    state.w110 = state.w117 | state.w125;
    state.w101 = state.w123 ^ state.w117;
    state.w101 = state.w119 & ~state.w101;
    state.w101 = state.w110 ^ state.w101;
    state.w101 = state.w38 | state.w101;
    state.w110 = state.w41 & ~state.w117;
    state.w110 = state.w119 | state.w110;
    state.w06 = state.w118 & ~state.w117;
    state.w06 = state.w118 ^ state.w06;
    state.w126 = state.w06 ^ state.w126;
    state.w126 = state.w38 | state.w126;
    state.w94 = state.w06 ^ state.w94;
    state.w94 = state.w38 | state.w94;
    state.w116 = state.w06 ^ state.w116;
    state.w116 = state.w116 & ~state.w38;
    state.w116 = state.w117 ^ state.w116;
    state.w116 = state.w127 & ~state.w116;
    state.w128 = state.w06 ^ state.w128;
    state.w06 = state.w119 | state.w117;
    state.w101 = state.w06 ^ state.w101;
    state.w101 = state.w127 & ~state.w101;
    state.w06 = state.w123 & ~state.w117;
    state.w06 = state.w125 ^ state.w06;
    state.w06 = state.w06 & state.w119;
    state.w06 = state.w125 ^ state.w06;
    state.w06 = state.w38 | state.w06;
    // w103 is w117 OR w121, still with the entry value of w121, which is overwritten a few steps
    // later.
    state.w103 = state.w117 | state.w121;
    state.w118 = state.w118 & ~state.w117;
    state.w118 = state.w122 ^ state.w118;
    state.w129 = state.w118 ^ state.w129;
    state.w129 = state.w129 & ~state.w38;
    state.w129 = state.w120 ^ state.w129;
    state.w120 = state.w130 & ~state.w117;
    state.w120 = state.w41 ^ state.w120;
    state.w120 = state.w120 & state.w119;
    state.w120 = state.w103 ^ state.w120;
    state.w126 = state.w120 ^ state.w126;
    // w123 and then w121 are replaced here; every earlier read in this block used their entry
    // values.
    state.w123 = state.w123 & ~state.w117;
    state.w123 = state.w121 ^ state.w123;
    state.w121 = state.w119 & ~state.w123;
    state.w121 = state.w115 ^ state.w121;
    state.w06 = state.w121 ^ state.w06;
    state.w101 = state.w06 ^ state.w101;
    state.w131 = state.w101 ^ state.w131;
    state.w110 = state.w123 ^ state.w110;
    state.w94 = state.w110 ^ state.w94;
    state.w116 = state.w94 ^ state.w116;
    state.w132 = state.w116 ^ state.w132;
    // w133 and the accumulated w12 terms, masked by w38 and w127, fold into w134, which leads the
    // next long block.
    state.w133 = state.w117 | state.w133;
    state.w133 = state.w130 ^ state.w133;
    state.w12 = state.w133 ^ state.w12;
    state.w12 = state.w12 & ~state.w38;
    state.w12 = state.w128 ^ state.w12;
    state.w12 = state.w127 & ~state.w12;
    state.w12 = state.w126 ^ state.w12;
    state.w134 = state.w12 ^ state.w134;
    // Fifth block pairs w134 with w26, w77, w04, w109, w87 and the w93/w109 products. Its results
    // wait until the w149 and w153 folds select among them, each as one value XOR (selector AND,
    // or AND NOT, another), so none may be reused in between.
    state.w12 = state.w26 | state.w134;
    state.w69 = state.w12 ^ state.w69;
    state.w76 = state.w69 ^ state.w76;
    state.w76 = state.w109 & ~state.w76;
    state.w12 = state.w77 | state.w12;
    state.w12 = state.w04 | state.w12;
    // w75 becomes w109 XOR (w134 AND w75), reusing the w82 OR w109 value set after the w109 fold.
    state.w75 = state.w134 & state.w75;
    state.w75 = state.w109 ^ state.w75;
    state.w126 = state.w77 | state.w134;
    state.w128 = state.w134 & state.w82;
    state.w130 = state.w26 ^ state.w134;
    state.w116 = state.w04 | state.w130;
    state.w94 = state.w130 & ~state.w77;
    state.w94 = state.w26 ^ state.w94;
    state.w110 = state.w130 ^ state.w77;
    state.w123 = state.w130 & ~state.w77;
    // w101 is w75 XOR (w87 OR (w134 AND w109)), one operand that the w149 fold later selects with.
    state.w101 = state.w134 & state.w109;
    state.w101 = state.w87 | state.w101;
    state.w101 = state.w75 ^ state.w101;
    // w75 is reused as w26 AND NOT w134; w06, w12, w121 and the next w75 all derive from it.
    state.w75 = state.w26 & ~state.w134;
    state.w06 = state.w75 & ~state.w77;
    state.w06 = state.w06 & ~state.w04;
    state.w12 = state.w75 ^ state.w12;
    state.w12 = state.w109 & ~state.w12;
    state.w121 = state.w75 | state.w134;
    state.w115 = state.w121 ^ state.w77;
    state.w06 = state.w115 ^ state.w06;
    state.w75 = state.w75 & ~state.w04;
    state.w75 = state.w69 ^ state.w75;
    state.w75 = state.w109 & state.w75;
    state.w75 = state.w06 ^ state.w75;
    // w06 is reset to w134 AND w26 and feeds w69, w115 and w116 before being widened by w04.
    state.w06 = state.w134 & state.w26;
    state.w69 = state.w06 & ~state.w04;
    state.w69 = state.w94 ^ state.w69;
    state.w69 = state.w109 & ~state.w69;
    state.w115 = state.w06 & ~state.w77;
    state.w115 = state.w06 ^ state.w115;
    state.w116 = state.w115 ^ state.w116;
    state.w116 = state.w109 & ~state.w116;
    state.w115 = state.w115 & ~state.w04;
    state.w115 = state.w126 ^ state.w115;
    state.w69 = state.w115 ^ state.w69;
    state.w06 = state.w04 | state.w06;
    state.w06 = state.w110 ^ state.w06;
    state.w12 = state.w06 ^ state.w12;
    // Several terms here pair w134 with w16, w82, w64 and w92, which hold the XOR, AND-NOT, AND
    // and OR of w93 and w109.
    state.w06 = state.w16 ^ state.w134;
    state.w110 = state.w134 & ~state.w82;
    state.w110 = state.w64 ^ state.w110;
    state.w115 = state.w134 & state.w64;
    state.w72 = state.w115 ^ state.w72;
    state.w115 = state.w134 & ~state.w77;
    state.w11 = state.w134 ^ state.w11;
    state.w126 = state.w04 & ~state.w11;
    state.w126 = state.w94 ^ state.w126;
    state.w116 = state.w126 ^ state.w116;
    state.w126 = state.w134 & ~state.w16;
    state.w126 = state.w16 ^ state.w126;
    state.w92 = state.w134 & ~state.w92;
    state.w92 = state.w82 ^ state.w92;
    // w94 is w134 AND NOT w26, and w120 reduces to w134 AND w26: w134=1100 and w26=1010 give
    // w94=0100 and w120=1000.
    state.w94 = state.w134 & ~state.w26;
    state.w120 = state.w134 & ~state.w94;
    state.w103 = state.w77 | state.w120;
    state.w103 = state.w130 ^ state.w103;
    state.w103 = state.w103 & ~state.w04;
    state.w103 = state.w11 ^ state.w103;
    state.w76 = state.w103 ^ state.w76;
    state.w123 = state.w120 ^ state.w123;
    state.w115 = state.w120 ^ state.w115;
    state.w120 = state.w94 & ~state.w77;
    state.w120 = state.w94 ^ state.w120;
    state.w103 = state.w109 & ~state.w120;
    state.w11 = state.w77 | state.w94;
    state.w11 = state.w94 ^ state.w11;
    state.w11 = state.w04 & ~state.w11;
    state.w11 = state.w130 ^ state.w11;
    state.w103 = state.w11 ^ state.w103;
    state.w11 = state.w04 | state.w94;
    state.w11 = state.w115 ^ state.w11;
    state.w11 = state.w109 & state.w11;
    state.w11 = state.w120 ^ state.w11;
    state.w94 = state.w77 | state.w94;
    state.w94 = state.w121 ^ state.w94;
    state.w94 = state.w04 | state.w94;
    state.w94 = state.w123 ^ state.w94;
    state.w94 = state.w94 ^ state.w109;
    // w108 and w106 from the w109 products are combined with w134 and w87 into operands of the
    // w149 selection.
    state.w123 = state.w134 & ~state.w108;
    state.w123 = state.w106 ^ state.w123;
    state.w121 = state.w87 | state.w123;
    state.w121 = state.w92 ^ state.w121;
    state.w123 = state.w87 | state.w123;
    state.w123 = state.w108 ^ state.w123;
    state.w92 = state.w134 & ~state.w109;
    state.w92 = state.w82 ^ state.w92;
    state.w92 = state.w87 | state.w92;
    state.w92 = state.w110 ^ state.w92;
    state.w106 = state.w134 & ~state.w106;
    state.w106 = state.w16 ^ state.w106;
    state.w106 = state.w87 | state.w106;
    state.w106 = state.w128 ^ state.w106;
    // w128 reduces to w109 OR w134 before w87 is mixed in: w134=1100 and w109=1010 give 0100, then
    // 1010 XOR 0100 = 1110.
    state.w128 = state.w134 & ~state.w109;
    state.w128 = state.w109 ^ state.w128;
    state.w16 = state.w128 & ~state.w87;
    state.w16 = state.w134 ^ state.w16;
    state.w128 = state.w87 | state.w128;
    state.w108 = state.w134 & state.w108;
    state.w108 = state.w109 ^ state.w108;
    state.w128 = state.w108 ^ state.w128;
    state.w110 = state.w87 | state.w108;
    state.w110 = state.w06 ^ state.w110;
    state.w82 = state.w134 & ~state.w109;
    state.w82 = state.w87 | state.w82;
    state.w82 = state.w126 ^ state.w82;
    state.w64 = state.w134 & state.w64;
    state.w64 = state.w93 ^ state.w64;
    state.w64 = state.w87 & state.w64;
    state.w64 = state.w06 ^ state.w64;
    // Fold into w136 through w133, w38, w124, w127 and w129; products with w57, w113 and w56
    // follow and wait for the w143 selection.
    state.w135 = state.w133 ^ state.w135;
    state.w135 = state.w38 | state.w135;
    state.w135 = state.w124 ^ state.w135;
    state.w135 = state.w135 & state.w127;
    state.w135 = state.w129 ^ state.w135;
    state.w136 = state.w135 ^ state.w136;
    state.w135 = state.w136 & ~state.w57;
    state.w129 = state.w57 & ~state.w136;
    state.w124 = state.w129 & ~state.w113;
    state.w124 = state.w129 ^ state.w124;
    state.w124 = state.w124 & ~state.w56;
    state.w129 = state.w129 & ~state.w113;
    state.w129 = state.w135 ^ state.w129;
    state.w133 = state.w129 & ~state.w56;
    state.w129 = state.w129 & ~state.w56;
    // w06 is w136 XOR w57 and w120 their AND, so w115 reduces to w57 AND NOT w136.
    state.w06 = state.w136 ^ state.w57;
    state.w126 = state.w06 & ~state.w113;
    state.w120 = state.w136 & state.w57;
    state.w115 = state.w57 & ~state.w120;
    state.w102 = state.w115 ^ state.w102;
    state.w130 = state.w113 | state.w115;
    state.w130 = state.w135 ^ state.w130;
    state.w130 = state.w130 ^ state.w56;
    state.w96 = state.w115 ^ state.w96;
    state.w118 = state.w96 & ~state.w56;
    state.w129 = state.w96 ^ state.w129;
    state.w95 = state.w120 ^ state.w95;
    state.w107 = state.w95 ^ state.w107;
    state.w122 = state.w120 & ~state.w113;
    state.w122 = state.w122 & ~state.w56;
    state.w122 = state.w115 ^ state.w122;
    state.w115 = state.w113 | state.w120;
    // w15 is w57 OR w136; w63 reduces to w113 AND NOT w15 (w113=1100, w15=1010 gives 0100) before
    // w56 is XORed in.
    state.w15 = state.w57 | state.w136;
    state.w70 = state.w15 & ~state.w113;
    state.w63 = state.w113 | state.w15;
    state.w63 = state.w15 ^ state.w63;
    state.w63 = state.w63 ^ state.w56;
    state.w58 = state.w113 | state.w15;
    state.w58 = state.w135 ^ state.w58;
    // The w57 OR w56 value kept in w23 is read here for the first time since it was set.
    state.w23 = state.w58 ^ state.w23;
    state.w58 = state.w15 & ~state.w113;
    state.w58 = state.w120 ^ state.w58;
    state.w58 = state.w58 & ~state.w56;
    state.w135 = state.w15 & ~state.w57;
    state.w133 = state.w135 ^ state.w133;
    state.w126 = state.w135 ^ state.w126;
    state.w111 = state.w126 ^ state.w111;
    state.w126 = state.w56 & ~state.w126;
    state.w126 = state.w96 ^ state.w126;
    state.w96 = state.w113 | state.w135;
    state.w96 = state.w120 ^ state.w96;
    state.w118 = state.w96 ^ state.w118;
    state.w70 = state.w135 ^ state.w70;
    state.w70 = state.w56 | state.w70;
    state.w70 = state.w95 ^ state.w70;
    state.w15 = state.w113 | state.w15;
    state.w15 = state.w06 ^ state.w15;
    state.w58 = state.w15 ^ state.w58;
    // Rebuilds w61 from the entry values of w137 and w138; both are reused as scratch a few steps
    // later, so this must run first. The result, through w66 and w67, folds into w139.
    state.w61 = state.w137 & state.w61;
    state.w61 = state.w138 ^ state.w61;
    state.w66 = state.w61 | state.w66;
    state.w66 = state.w67 ^ state.w66;
    state.w139 = state.w66 ^ state.w139;
    // Sixth block keys on the new w139 with w31, w30, w32, w33 and w140; its outputs reach w153
    // and w25 further down.
    state.w66 = state.w31 & state.w139;
    state.w67 = state.w31 & ~state.w66;
    state.w67 = state.w30 | state.w67;
    state.w67 = state.w32 & state.w67;
    state.w28 = state.w66 ^ state.w28;
    state.w28 = state.w32 & ~state.w28;
    state.w27 = state.w28 ^ state.w27;
    state.w27 = state.w140 | state.w27;
    state.w28 = state.w66 & ~state.w30;
    // w28 reduces to w66 AND w30: w66=1100 and w30=1010 give w66 AND NOT w30 = 0100, and XOR with
    // 1100 leaves 1000.
    state.w28 = state.w66 ^ state.w28;
    state.w66 = state.w32 & state.w28;
    state.w28 = state.w32 & ~state.w28;
    state.w61 = state.w139 ^ state.w31;
    state.w138 = state.w30 | state.w61;
    state.w137 = state.w30 | state.w61;
    // w137 reduces to w30 AND NOT w61 (w30=1100, w61=1010 gives 0100) before the w32, w29, w33,
    // w67 and w140 steps; w15 below reduces to w61 AND w30.
    state.w137 = state.w61 ^ state.w137;
    state.w137 = state.w32 & ~state.w137;
    state.w15 = state.w61 & ~state.w30;
    state.w15 = state.w61 ^ state.w15;
    state.w66 = state.w15 ^ state.w66;
    state.w67 = state.w15 ^ state.w67;
    // w29 takes w61 XOR the w31 AND NOT w30 value set right after the w30 fold.
    state.w29 = state.w61 ^ state.w29;
    state.w137 = state.w29 ^ state.w137;
    state.w137 = state.w33 | state.w137;
    state.w137 = state.w67 ^ state.w137;
    state.w137 = state.w140 | state.w137;
    state.w67 = state.w32 & state.w29;
    state.w29 = state.w29 & ~state.w32;
    state.w61 = state.w30 | state.w61;
    state.w61 = state.w139 ^ state.w61;
    state.w15 = state.w139 & ~state.w31;
    state.w15 = state.w15 ^ state.w30;
    state.w29 = state.w15 ^ state.w29;
    state.w06 = state.w30 | state.w139;
    state.w06 = state.w32 & ~state.w06;
    state.w06 = state.w61 ^ state.w06;
    state.w06 = state.w06 & ~state.w33;
    state.w61 = state.w139 | state.w31;
    state.w95 = state.w32 & state.w61;
    state.w95 = state.w15 ^ state.w95;
    state.w06 = state.w95 ^ state.w06;
    state.w61 = state.w61 & ~state.w31;
    state.w67 = state.w61 ^ state.w67;
    state.w67 = state.w33 | state.w67;
    state.w67 = state.w66 ^ state.w67;
    state.w67 = state.w140 & state.w67;
    // Four parallel steps each OR or mask w139 into entry fields and fold the result: w143 here,
    // then w146, w149 and w152.
    state.w141 = state.w139 | state.w141;
    state.w141 = state.w142 ^ state.w141;
    state.w143 = state.w141 ^ state.w143;
    // Products of the new w143 pick among the w113/w136 results as one value XOR (w143 AND, or AND
    // NOT, another), shaped further by w85 and w88.
    state.w141 = state.w132 | state.w143;
    state.w111 = state.w143 & ~state.w111;
    state.w111 = state.w129 ^ state.w111;
    state.w102 = state.w143 & state.w102;
    state.w102 = state.w124 ^ state.w102;
    state.w102 = state.w102 | state.w85;
    state.w124 = state.w143 & ~state.w88;
    state.w129 = state.w88 | state.w124;
    state.w112 = state.w143 & ~state.w112;
    state.w112 = state.w118 ^ state.w112;
    state.w115 = state.w143 & ~state.w115;
    state.w115 = state.w133 ^ state.w115;
    state.w115 = state.w85 | state.w115;
    state.w133 = state.w88 | state.w143;
    state.w122 = state.w143 & state.w122;
    state.w122 = state.w130 ^ state.w122;
    state.w102 = state.w122 ^ state.w102;
    // Fold into w41; all earlier reads of w41 used its entry value.
    state.w41 = state.w102 ^ state.w41;
    state.w58 = state.w143 & ~state.w58;
    state.w58 = state.w126 ^ state.w58;
    state.w115 = state.w58 ^ state.w115;
    // w115 ends with w31 XORed in; its products with w118 are formed near the end.
    state.w115 = state.w115 ^ state.w31;
    state.w58 = state.w143 & state.w88;
    state.w126 = state.w88 & ~state.w143;
    state.w102 = state.w132 & ~state.w126;
    state.w122 = state.w88 & ~state.w126;
    state.w23 = state.w143 & state.w23;
    state.w23 = state.w63 ^ state.w23;
    state.w23 = state.w85 | state.w23;
    state.w23 = state.w112 ^ state.w23;
    // Fold into w105; the earlier w104, w12 and w108 steps read its entry value.
    state.w105 = state.w23 ^ state.w105;
    state.w107 = state.w143 & state.w107;
    state.w107 = state.w70 ^ state.w107;
    state.w107 = state.w107 & ~state.w85;
    state.w107 = state.w111 ^ state.w107;
    // Fold into w79; the third block read its entry value, the products with w127 and w81 below
    // use this one.
    state.w79 = state.w107 ^ state.w79;
    state.w107 = state.w143 ^ state.w88;
    state.w144 = state.w139 | state.w144;
    state.w144 = state.w145 ^ state.w144;
    state.w146 = state.w144 ^ state.w146;
    // w144 and w145 are scratch from w139, w30, w31, w32, w138 and w33; w28 collects the first,
    // and w144 returns as w30 AND NOT w139 for the w25 fold.
    state.w144 = state.w139 & ~state.w30;
    state.w144 = state.w31 ^ state.w144;
    state.w28 = state.w144 ^ state.w28;
    state.w144 = state.w30 | state.w139;
    state.w144 = state.w139 ^ state.w144;
    state.w145 = state.w32 & ~state.w144;
    state.w145 = state.w138 ^ state.w145;
    state.w145 = state.w33 | state.w145;
    // Fold into w149, then selections of the form b XOR (w149 AND a), several gated by w86, turn
    // fifth-block results into the folds of w39, w127, w100 and w81.
    state.w147 = state.w139 | state.w147;
    state.w147 = state.w148 ^ state.w147;
    state.w149 = state.w147 ^ state.w149;
    state.w101 = state.w149 & state.w101;
    state.w101 = state.w123 ^ state.w101;
    state.w101 = state.w86 & state.w101;
    state.w72 = state.w149 & state.w72;
    state.w72 = state.w106 ^ state.w72;
    state.w72 = state.w72 | state.w86;
    state.w108 = state.w149 & state.w108;
    state.w108 = state.w10 ^ state.w108;
    state.w108 = state.w86 | state.w108;
    state.w82 = state.w149 & state.w82;
    state.w82 = state.w121 ^ state.w82;
    state.w82 = state.w82 & ~state.w86;
    state.w128 = state.w149 & state.w128;
    state.w128 = state.w92 ^ state.w128;
    state.w108 = state.w128 ^ state.w108;
    state.w39 = state.w108 ^ state.w39;
    state.w16 = state.w149 & ~state.w16;
    state.w16 = state.w110 ^ state.w16;
    state.w72 = state.w16 ^ state.w72;
    state.w127 = state.w72 ^ state.w127;
    // Products of w79 and the new w127: w72 reduces to w79 AND w127 (w79=1100, w127=1010 gives
    // 0100, then 1000).
    state.w72 = state.w79 & ~state.w127;
    state.w72 = state.w79 ^ state.w72;
    state.w110 = state.w127 | state.w79;
    state.w108 = state.w79 ^ state.w127;
    state.w128 = state.w79 & ~state.w127;
    state.w101 = state.w16 ^ state.w101;
    state.w100 = state.w101 ^ state.w100;
    state.w97 = state.w149 & state.w97;
    state.w97 = state.w64 ^ state.w97;
    state.w82 = state.w97 ^ state.w82;
    state.w81 = state.w82 ^ state.w81;
    state.w82 = state.w79 | state.w81;
    state.w97 = state.w79 & ~state.w81;
    // Fold into w152, then products with the new w20, w131 and w22. w10 reduces to w152 AND w20:
    // w152=1100 and w20=1010 give w121=0100 and w10=1000.
    state.w150 = state.w150 & ~state.w139;
    state.w150 = state.w151 ^ state.w150;
    state.w152 = state.w150 ^ state.w152;
    state.w150 = state.w131 & state.w152;
    state.w151 = state.w20 ^ state.w152;
    state.w64 = state.w131 & state.w151;
    state.w101 = state.w20 & ~state.w152;
    state.w16 = state.w152 | state.w101;
    state.w92 = state.w20 | state.w152;
    state.w121 = state.w152 & ~state.w20;
    state.w10 = state.w152 & ~state.w121;
    state.w106 = state.w22 & ~state.w121;
    // w123 is reset to w139 AND NOT w30; combined with w29 and the earlier w27 it folds into w153.
    state.w123 = state.w139 & ~state.w30;
    state.w147 = state.w123 & ~state.w32;
    state.w147 = state.w33 | state.w147;
    state.w147 = state.w29 ^ state.w147;
    state.w27 = state.w147 ^ state.w27;
    state.w153 = state.w27 ^ state.w153;
    // w153 resolves the waiting pairs as b XOR (w153 AND NOT a) or b XOR (w153 AND a), giving the
    // folds of w98, w71 and w117 and a w75 that also takes w139.
    state.w11 = state.w153 & ~state.w11;
    state.w11 = state.w103 ^ state.w11;
    // Second fold of w98; w11, w103 and w27 are its products with w105 and w100.
    state.w98 = state.w11 ^ state.w98;
    state.w11 = state.w98 & ~state.w105;
    state.w103 = state.w100 | state.w98;
    state.w27 = state.w98 & state.w105;
    state.w75 = state.w153 & ~state.w75;
    state.w75 = state.w76 ^ state.w75;
    state.w75 = state.w75 ^ state.w139;
    state.w76 = state.w75 & state.w115;
    state.w116 = state.w153 & ~state.w116;
    state.w116 = state.w94 ^ state.w116;
    // Second fold of w71; the products that follow use this value, while the earlier blocks used
    // the first.
    state.w71 = state.w116 ^ state.w71;
    state.w116 = state.w71 & ~state.w79;
    state.w94 = state.w79 | state.w71;
    state.w69 = state.w153 & state.w69;
    state.w69 = state.w12 ^ state.w69;
    state.w117 = state.w69 ^ state.w117;
    state.w69 = state.w117 & ~state.w127;
    state.w12 = state.w127 | state.w117;
    // w123 is masked by w32, combined with w30 AND NOT w139 and w33, and with w28 and w67 it folds
    // into w25.
    state.w123 = state.w32 & state.w123;
    state.w123 = state.w144 ^ state.w123;
    state.w123 = state.w33 | state.w123;
    state.w123 = state.w28 ^ state.w123;
    state.w67 = state.w123 ^ state.w67;
    state.w25 = state.w67 ^ state.w25;
    // Seventh block keys on the new w25 with w20, w152, w131, w77, w26, w52, w22, w146 and w90; it
    // leads to the second fold of w24, the fold of w78 and later w38, w154 and w99.
    state.w67 = state.w25 & ~state.w92;
    state.w67 = state.w131 & state.w67;
    state.w28 = state.w25 & ~state.w152;
    state.w28 = state.w131 | state.w28;
    state.w92 = state.w92 ^ state.w25;
    state.w67 = state.w92 ^ state.w67;
    state.w144 = state.w25 & state.w20;
    state.w144 = state.w152 ^ state.w144;
    state.w144 = state.w131 & state.w144;
    state.w147 = state.w25 & ~state.w121;
    state.w147 = state.w101 ^ state.w147;
    state.w29 = state.w131 & state.w147;
    state.w29 = state.w10 ^ state.w29;
    state.w148 = state.w25 & state.w16;
    state.w148 = state.w20 ^ state.w148;
    state.w150 = state.w148 ^ state.w150;
    state.w150 = state.w22 & state.w150;
    // w138 and w148 start as w26 OR w77 OR w25; w148 then reduces to (w26 OR w77) AND NOT w25.
    state.w148 = state.w77 | state.w25;
    state.w138 = state.w26 | state.w148;
    state.w148 = state.w26 | state.w148;
    state.w148 = state.w25 ^ state.w148;
    state.w111 = state.w25 & ~state.w20;
    state.w111 = state.w151 ^ state.w111;
    state.w70 = state.w131 & state.w111;
    state.w111 = state.w111 & ~state.w131;
    state.w23 = state.w25 & ~state.w10;
    state.w23 = state.w152 ^ state.w23;
    state.w112 = state.w25 & state.w77;
    state.w63 = state.w112 & ~state.w20;
    state.w63 = state.w01 ^ state.w63;
    state.w63 = state.w63 & ~state.w52;
    state.w130 = state.w112 & ~state.w26;
    state.w118 = state.w112 ^ state.w26;
    state.w118 = state.w118 | state.w20;
    state.w118 = state.w112 ^ state.w118;
    state.w118 = state.w52 | state.w118;
    state.w142 = state.w25 & ~state.w121;
    state.w142 = state.w121 ^ state.w142;
    state.w142 = state.w142 & ~state.w131;
    state.w142 = state.w147 ^ state.w142;
    state.w106 = state.w142 ^ state.w106;
    state.w142 = state.w77 ^ state.w25;
    state.w138 = state.w142 ^ state.w138;
    state.w147 = state.w20 & state.w138;
    state.w147 = state.w52 | state.w147;
    state.w138 = state.w20 & ~state.w138;
    state.w66 = state.w26 | state.w142;
    state.w61 = state.w66 | state.w20;
    state.w61 = state.w148 ^ state.w61;
    state.w118 = state.w61 ^ state.w118;
    state.w118 = state.w146 & state.w118;
    state.w66 = state.w66 & ~state.w20;
    state.w61 = state.w25 & ~state.w77;
    state.w84 = state.w61 ^ state.w84;
    state.w84 = state.w84 & ~state.w52;
    state.w148 = state.w61 ^ state.w26;
    // w61 held w25 AND NOT w77, so this step leaves w25 AND w77 before w26, w112, w20 and w142 are
    // applied.
    state.w61 = state.w25 & ~state.w61;
    state.w61 = state.w26 | state.w61;
    state.w61 = state.w112 ^ state.w61;
    state.w61 = state.w20 & ~state.w61;
    state.w61 = state.w142 ^ state.w61;
    state.w95 = state.w25 & state.w121;
    state.w95 = state.w121 ^ state.w95;
    state.w95 = state.w131 & ~state.w95;
    state.w95 = state.w92 ^ state.w95;
    state.w150 = state.w95 ^ state.w150;
    state.w95 = state.w25 & ~state.w20;
    state.w95 = state.w152 ^ state.w95;
    state.w111 = state.w95 ^ state.w111;
    state.w111 = state.w22 & ~state.w111;
    state.w92 = state.w131 & ~state.w95;
    state.w92 = state.w23 ^ state.w92;
    state.w92 = state.w22 & state.w92;
    state.w23 = state.w25 & ~state.w151;
    state.w23 = state.w151 ^ state.w23;
    state.w64 = state.w23 ^ state.w64;
    state.w64 = state.w22 & ~state.w64;
    state.w64 = state.w29 ^ state.w64;
    // w90 gates this and three other outputs by OR or AND NOT; the combined value here is the
    // second fold into w24.
    state.w64 = state.w90 | state.w64;
    state.w23 = state.w131 & ~state.w23;
    state.w29 = state.w25 & ~state.w101;
    state.w29 = state.w151 ^ state.w29;
    state.w29 = state.w131 | state.w29;
    state.w29 = state.w95 ^ state.w29;
    state.w92 = state.w29 ^ state.w92;
    state.w64 = state.w92 ^ state.w64;
    state.w24 = state.w64 ^ state.w24;
    // w103 becomes w24 AND (w100 OR w98), using the just-folded w24.
    state.w103 = state.w24 & state.w103;
    state.w64 = state.w25 & ~state.w20;
    state.w64 = state.w10 ^ state.w64;
    state.w10 = state.w131 & ~state.w64;
    state.w10 = state.w64 ^ state.w10;
    state.w64 = state.w25 & state.w152;
    state.w64 = state.w151 ^ state.w64;
    state.w151 = state.w131 & state.w64;
    state.w151 = state.w20 ^ state.w151;
    state.w151 = state.w22 & state.w151;
    state.w151 = state.w144 ^ state.w151;
    state.w151 = state.w90 | state.w151;
    state.w28 = state.w64 ^ state.w28;
    state.w111 = state.w28 ^ state.w111;
    state.w151 = state.w111 ^ state.w151;
    // Fold into w78; w111 reduces to w71 AND w78, and the products with w71, w79 and w81 are
    // combined into w94, w28, w29, w97, w92, w151, w116 and w82.
    state.w78 = state.w151 ^ state.w78;
    state.w151 = state.w71 & ~state.w78;
    state.w111 = state.w71 & ~state.w151;
    state.w94 = state.w151 ^ state.w94;
    state.w94 = state.w94 & ~state.w81;
    state.w94 = state.w78 ^ state.w94;
    state.w28 = state.w79 | state.w151;
    state.w28 = state.w71 ^ state.w28;
    state.w28 = state.w81 | state.w28;
    state.w64 = state.w79 | state.w151;
    state.w144 = state.w151 & ~state.w79;
    state.w92 = state.w78 & ~state.w71;
    state.w29 = state.w79 | state.w92;
    state.w95 = state.w79 | state.w92;
    state.w95 = state.w111 ^ state.w95;
    state.w111 = state.w71 | state.w92;
    state.w29 = state.w111 ^ state.w29;
    state.w29 = state.w81 | state.w29;
    state.w111 = state.w111 & ~state.w79;
    state.w111 = state.w78 ^ state.w111;
    state.w29 = state.w111 ^ state.w29;
    state.w92 = state.w92 & ~state.w79;
    state.w92 = state.w151 ^ state.w92;
    state.w97 = state.w92 ^ state.w97;
    state.w92 = state.w71 | state.w78;
    state.w116 = state.w92 ^ state.w116;
    state.w92 = state.w81 & ~state.w116;
    state.w92 = state.w78 ^ state.w92;
    state.w28 = state.w116 ^ state.w28;
    state.w116 = state.w78 ^ state.w79;
    state.w151 = state.w116 | state.w81;
    state.w151 = state.w144 ^ state.w151;
    state.w116 = state.w116 | state.w81;
    state.w116 = state.w95 ^ state.w116;
    state.w95 = state.w78 ^ state.w71;
    state.w64 = state.w95 ^ state.w64;
    state.w82 = state.w64 ^ state.w82;
    // w23 takes w25 AND w16 with its earlier value, is gated by w22 and NOT w90, mixed with w67
    // and w106 and folded into w38.
    state.w64 = state.w25 & state.w16;
    state.w23 = state.w64 ^ state.w23;
    state.w23 = state.w22 & state.w23;
    state.w23 = state.w67 ^ state.w23;
    state.w23 = state.w23 & ~state.w90;
    state.w23 = state.w106 ^ state.w23;
    state.w38 = state.w23 ^ state.w38;
    state.w23 = state.w38 & ~state.w39;
    state.w106 = state.w38 & ~state.w39;
    state.w67 = state.w38 & state.w39;
    state.w64 = state.w38 & state.w39;
    state.w95 = state.w38 & state.w41;
    state.w144 = state.w39 ^ state.w38;
    state.w144 = state.w41 & state.w144;
    state.w111 = state.w38 & state.w39;
    // Same gate pattern with w22 and NOT w90, folding into w154.
    state.w16 = state.w25 & state.w16;
    state.w16 = state.w101 ^ state.w16;
    state.w70 = state.w16 ^ state.w70;
    state.w70 = state.w22 & ~state.w70;
    state.w70 = state.w10 ^ state.w70;
    state.w70 = state.w70 & ~state.w90;
    state.w70 = state.w150 ^ state.w70;
    state.w154 = state.w70 ^ state.w154;
    // w70 becomes w77 AND NOT w25 and w150 reduces to w77 OR w25; these seed the w118, w08, w121
    // and w130 chains.
    state.w70 = state.w77 & ~state.w25;
    state.w150 = state.w70 | state.w25;
    state.w10 = state.w150 & ~state.w26;
    state.w10 = state.w77 ^ state.w10;
    state.w66 = state.w10 ^ state.w66;
    state.w147 = state.w66 ^ state.w147;
    state.w118 = state.w147 ^ state.w118;
    // w118 ends with w30 XORed in, and its products with the w115 from the w143 selection follow.
    state.w118 = state.w118 ^ state.w30;
    state.w147 = state.w115 | state.w118;
    state.w66 = state.w118 & ~state.w115;
    state.w16 = state.w115 | state.w118;
    state.w101 = state.w118 & ~state.w115;
    state.w138 = state.w10 ^ state.w138;
    state.w150 = state.w150 & ~state.w26;
    state.w150 = state.w150 & ~state.w20;
    state.w150 = state.w130 ^ state.w150;
    state.w150 = state.w146 & ~state.w150;
    state.w08 = state.w70 ^ state.w08;
    state.w08 = state.w08 | state.w20;
    state.w08 = state.w26 ^ state.w08;
    state.w08 = state.w52 | state.w08;
    state.w130 = state.w26 | state.w70;
    state.w130 = state.w77 ^ state.w130;
    state.w121 = state.w20 & state.w130;
    state.w121 = state.w148 ^ state.w121;
    state.w121 = state.w121 & ~state.w52;
    state.w121 = state.w61 ^ state.w121;
    state.w130 = state.w130 & ~state.w20;
    state.w130 = state.w142 ^ state.w130;
    state.w08 = state.w130 ^ state.w08;
    state.w130 = state.w70 & ~state.w26;
    state.w130 = state.w70 ^ state.w130;
    state.w130 = state.w20 & state.w130;
    state.w130 = state.w01 ^ state.w130;
    state.w63 = state.w130 ^ state.w63;
    state.w63 = state.w146 & ~state.w63;
    state.w63 = state.w121 ^ state.w63;
    // Last fold, into w99, then its products with the w100 from the w149 selection; w63 is w99 AND
    // NOT w100 and w121 their XOR. These values are what the state holds for them when the method
    // returns.
    state.w99 = state.w63 ^ state.w99;
    state.w63 = state.w99 & ~state.w100;
    state.w121 = state.w100 ^ state.w99;
    state.w130 = state.w99 & ~state.w100;
    state.w01 = state.w99 & state.w100;
    state.w61 = state.w99 & state.w100;
    // w15 is rebuilt as w142 (w77 XOR w25) XOR (w26 OR w70), with w70 still w77 AND NOT w25.
    state.w15 = state.w26 | state.w70;
    state.w15 = state.w142 ^ state.w15;
  }
}
