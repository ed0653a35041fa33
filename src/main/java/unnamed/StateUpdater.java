/*
 * Advances a shared CipherState by one fixed round of word-wide boolean logic. The constructor
 * binds the state, and each permute call reads many of its numbered words, combines them with AND,
 * OR, XOR and AND-NOT, and writes the results back into it. With no shifts or arithmetic, each bit
 * position is computed apart from the others, so one call runs the same circuit on every bit lane
 * at once. Many words serve first as inputs and later as scratch, and several take a new term
 * XOR-ed into their old value, so statement order decides which version each later line reads.
 */
package unnamed;

/**
 * One step of a bitsliced boolean network that mixes the words of the shared
 * cipher state in place. The byte arrays passed to {@link #permute} are not read.
 */
final class StateUpdater implements BlockPermutation {
    /**
     * Holds the caller's CipherState by reference, not as a copy, so every permute call changes
     * what other holders of that object see. Repeated calls compound on the already updated words.
     */
    private final CipherState state;

    /**
     * Binds the state with no check; a null argument is accepted here and only fails with
     * NullPointerException when permute first dereferences it.
     */
    StateUpdater(CipherState state) {
        this.state = state;
    }

    /**
     * Runs the network once, straight through, with no branches or loops, so the work done never
     * depends on the data. Neither array is touched, so either may be null. Words s2, s5, s6, s8,
     * s79, s97, s113, s132, s133, s147, s154 and s155 are only read, never assigned, so they stay
     * fixed for the whole call while everything else may be rewritten.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // s0 ends up as s3 ^ (s2 & ~(s1 ^ s0)), using the incoming s0 and s1 before both are
        // reused as scratch. In four lanes with s0 = 0011, s1 = 0101, s2 = 1111 and s3 = 0000, the
        // XOR gives 0110, the masked AND gives 1001 and the result is 1001.
        state.s0 = state.s1 ^ state.s0;
        state.s0 = state.s2 & ~state.s0;
        state.s0 = state.s3 ^ state.s0;
        // s4 is updated in place by XOR, so from here on every use of s4 in this step sees the old
        // s4 mixed with the s0 term, not the value passed in.
        state.s4 = state.s0 ^ state.s4;
        // s0 is now free scratch; s5 | s4 is parked there and left alone until much later, where a
        // term from the s153 stage is XOR-ed into it.
        state.s0 = state.s5 | state.s4;
        // s3, s1 and s9 take the OR, AND and XOR of s6 and s4. With s6 = 1010 and s4 = 0110 these
        // are 1110, 0010 and 1100, and the opening group below builds on them.
        state.s3 = state.s6 | state.s4;
        state.s1 = state.s4 & state.s6;
        state.s7 = state.s8 & state.s1;
        state.s9 = state.s6 ^ state.s4;
        // s10 becomes s3 ^ (s8 & ~s9). Continuing the example with s8 = 0011, ~s9 is 0011, the AND
        // is 0011 and s10 is 1110 ^ 0011 = 1101.
        state.s10 = state.s8 & ~state.s9;
        state.s10 = state.s3 ^ state.s10;
        // XOR-ing s9 with s8 & s9 clears exactly the lanes where s8 is set, so s11 equals s9 &
        // ~s8; with s9 = 1100 and s8 = 0011 it stays 1100.
        state.s11 = state.s8 & state.s9;
        state.s11 = state.s9 ^ state.s11;
        state.s12 = state.s8 & ~state.s9;
        state.s13 = state.s9 ^ state.s8;
        state.s14 = state.s8 & ~state.s4;
        state.s15 = state.s8 & state.s4;
        // This still reads s3 as the OR from above. s3 is overwritten on the next line, so moving
        // this line down would change s15.
        state.s15 = state.s3 ^ state.s15;
        state.s3 = state.s8 & state.s4;
        state.s3 = state.s1 ^ state.s3;
        // s1 is replaced only after its AND value has fed s7 and s3. This new s1 = s4 & s5 is kept
        // until the s66 stage masks it.
        state.s1 = state.s4 & state.s5;
        state.s16 = state.s6 & ~state.s4;
        state.s17 = state.s8 & ~state.s16;
        // By absorption s16 | s4 equals s6 | s4 in every lane, since s16 is s6 & ~s4.
        state.s18 = state.s16 | state.s4;
        state.s19 = state.s8 & state.s18;
        state.s19 = state.s16 ^ state.s19;
        // s20 is read at its incoming value, because nothing earlier in this step writes it. It is
        // combined with s18 before s18 is rewritten just below.
        state.s20 = state.s18 ^ state.s20;
        state.s18 = state.s8 & state.s18;
        state.s18 = state.s9 ^ state.s18;
        state.s16 = state.s8 & ~state.s16;
        // s9 is rewritten only after its s6 ^ s4 value has been used for s10 through s13 and for
        // s18.
        state.s9 = state.s8 & state.s4;
        state.s9 = state.s6 ^ state.s9;
        state.s21 = state.s8 & ~state.s4;
        state.s22 = state.s4 & ~state.s6;
        // s4 & ~(s4 & ~s6) reduces to s4 & s6: with s4 = 0110 and s6 = 1010, s22 is 0100 and s23
        // is 0010.
        state.s23 = state.s4 & ~state.s22;
        state.s17 = state.s23 ^ state.s17;
        // s24, like s20, is read at its incoming value here; the combined result waits for the s71
        // stage further down.
        state.s24 = state.s23 ^ state.s24;
        state.s23 = state.s8 & ~state.s22;
        state.s23 = state.s22 ^ state.s23;
        // s21 starts above as s8 & ~s4 and now picks up s22. It is later masked by s122 on the way
        // to the s59 update.
        state.s21 = state.s22 ^ state.s21;
        state.s25 = state.s8 & ~state.s22;
        state.s25 = state.s4 ^ state.s25;
        state.s26 = state.s22 ^ state.s8;
        // A second group starts here. It reads the incoming s28, s32 and s38; each of those is
        // XOR-updated much later in this step, so this order keeps these lines on the entry
        // values.
        state.s27 = state.s28 ^ state.s27;
        state.s29 = state.s27 & state.s30;
        state.s29 = state.s31 ^ state.s29;
        state.s29 = state.s32 & ~state.s29;
        state.s29 = state.s33 ^ state.s29;
        // s34 takes s29 into its old value, and s35 then absorbs the new s34, so s35 changes by
        // both s29 and the prior s34.
        state.s34 = state.s29 ^ state.s34;
        state.s35 = state.s34 ^ state.s35;
        state.s36 = state.s27 ^ state.s36;
        state.s36 = state.s32 & ~state.s36;
        state.s36 = state.s37 ^ state.s36;
        state.s36 = state.s36 & ~state.s38;
        state.s39 = state.s27 ^ state.s39;
        state.s40 = state.s39 ^ state.s40;
        state.s36 = state.s40 ^ state.s36;
        // s41 is XOR-updated with s36 and then serves as a mask in the s121, s122 and s180 stages
        // that follow.
        state.s41 = state.s36 ^ state.s41;
        // The incoming s43 clears lanes of s42 here. s43 is itself updated later, and the
        // s83-keyed lookups near the end read that newer value, so this line must stay ahead of
        // that update.
        state.s42 = state.s42 & ~state.s43;
        state.s44 = state.s42 ^ state.s44;
        state.s45 = state.s44 ^ state.s45;
        state.s45 = state.s46 & ~state.s45;
        state.s45 = state.s47 ^ state.s45;
        // s48 gets its first XOR update here. Every s48 selection until its second update further
        // down uses this value.
        state.s48 = state.s45 ^ state.s48;
        // The computed s45 term has already gone into s48, so s45 is reused to hold s49 ^ s48 for
        // the s72 term.
        state.s45 = state.s49 ^ state.s48;
        // The run below pairs s48 with one word at a time: in lanes where s48 is 1 the AND keeps
        // that word or its complement, elsewhere it yields 0, and an XOR then adds a second word.
        // With s48 = 1100 and s56 = 1010, s48 & s56 is 1000 before s57 is mixed in. The incoming
        // s53 and s59 then mask or force these terms.
        state.s50 = state.s48 & ~state.s50;
        state.s51 = state.s48 & state.s51;
        state.s51 = state.s52 ^ state.s51;
        state.s51 = state.s53 & ~state.s51;
        state.s52 = state.s48 & ~state.s54;
        state.s52 = state.s55 ^ state.s52;
        state.s52 = state.s53 & state.s52;
        state.s55 = state.s48 & state.s56;
        state.s55 = state.s57 ^ state.s55;
        state.s58 = state.s48 & state.s58;
        state.s58 = state.s53 & state.s58;
        state.s58 = state.s50 ^ state.s58;
        // OR with s59 forces every lane where s59 is 1 to 1, whatever the term held.
        state.s58 = state.s59 | state.s58;
        state.s60 = state.s48 & state.s60;
        state.s60 = state.s61 ^ state.s60;
        state.s62 = state.s48 & state.s62;
        state.s62 = state.s53 & ~state.s62;
        state.s63 = state.s48 & ~state.s63;
        state.s63 = state.s49 ^ state.s63;
        state.s63 = state.s53 & ~state.s63;
        state.s63 = state.s60 ^ state.s63;
        state.s63 = state.s59 | state.s63;
        state.s64 = state.s48 & ~state.s64;
        state.s64 = state.s65 ^ state.s64;
        // s51, s63 and then s66 are chained, so s66 absorbs the combined s64, s51 and s63 terms
        // into its old value.
        state.s51 = state.s64 ^ state.s51;
        state.s63 = state.s51 ^ state.s63;
        state.s66 = state.s63 ^ state.s66;
        // With s66 now final for this step, s1 (s4 & s5) is masked by it, and s66 and s35 are
        // split into lane classes. With s66 = 1100 and s35 = 1010, s63 is 0100, s51 is 1110, s64
        // is 0100, s65 is 1000 and s60 is 0010; s64 equals s63 by construction.
        state.s1 = state.s66 & ~state.s1;
        state.s63 = state.s66 & ~state.s35;
        state.s51 = state.s35 | state.s66;
        state.s64 = state.s51 & ~state.s35;
        state.s65 = state.s66 & state.s35;
        state.s60 = state.s35 & ~state.s66;
        state.s67 = state.s48 & state.s67;
        state.s67 = state.s68 ^ state.s67;
        // s52 here still holds its masked s48 term from above; the s67 term and then the s69 term
        // are folded in, with s59 forcing lanes to 1 in between.
        state.s52 = state.s67 ^ state.s52;
        state.s52 = state.s59 | state.s52;
        state.s69 = state.s48 & ~state.s69;
        state.s69 = state.s70 ^ state.s69;
        state.s69 = state.s53 & state.s69;
        // s55 at this point is s57 ^ (s48 & s56) from above, not its entry value.
        state.s69 = state.s55 ^ state.s69;
        state.s52 = state.s69 ^ state.s52;
        // s71 is XOR-updated with the s52 result and immediately masks s24, which still holds the
        // opening group's s23 ^ s24 term.
        state.s71 = state.s52 ^ state.s71;
        state.s24 = state.s71 & ~state.s24;
        state.s72 = state.s48 & state.s72;
        state.s72 = state.s73 ^ state.s72;
        state.s72 = state.s53 & state.s72;
        state.s72 = state.s45 ^ state.s72;
        state.s74 = state.s48 & ~state.s74;
        state.s74 = state.s75 ^ state.s74;
        state.s76 = state.s48 & ~state.s76;
        state.s76 = state.s77 ^ state.s76;
        state.s76 = state.s53 & ~state.s76;
        state.s76 = state.s74 ^ state.s76;
        // Lanes set in s59 are cleared from this term before s72 is added, the opposite of the OR
        // forcing used for s58 and s63.
        state.s76 = state.s76 & ~state.s59;
        state.s76 = state.s72 ^ state.s76;
        // s78 is updated here, and s76 is then reused to keep s78 | s79; that value sits untouched
        // until the s166 stage combines it with s20.
        state.s78 = state.s76 ^ state.s78;
        state.s76 = state.s78 | state.s79;
        // The entry s80 is masked by the complement of the updated s48, and s61 is still its entry
        // value, since it is only overwritten in the s86 stage.
        state.s80 = state.s80 & ~state.s48;
        state.s80 = state.s61 ^ state.s80;
        state.s62 = state.s80 ^ state.s62;
        state.s58 = state.s62 ^ state.s58;
        state.s81 = state.s58 ^ state.s81;
        // This s42 is the s43-masked value from above. The result feeds s85 and then s86, which
        // drives the long stage that follows.
        state.s82 = state.s82 & ~state.s42;
        state.s82 = state.s83 & ~state.s82;
        state.s82 = state.s84 ^ state.s82;
        state.s85 = state.s82 ^ state.s85;
        // s86 receives its first XOR update here. The stage below keys on this value: each s86 &
        // x, s86 & ~x or s86 | x picks per lane between a word and 0 or 1, and s89, s97, s105 and
        // s113 then mask the results. s86 is XOR-updated a second time much later.
        state.s86 = state.s85 ^ state.s86;
        state.s85 = state.s86 & ~state.s87;
        state.s85 = state.s88 ^ state.s85;
        // s85 is used twice in a row, first masked by ~s89 into s82 and then widened by s89 into
        // s85 itself, so these two lines cannot swap.
        state.s82 = state.s85 & ~state.s89;
        state.s85 = state.s89 | state.s85;
        state.s84 = state.s90 ^ state.s86;
        state.s58 = state.s84 & ~state.s89;
        state.s91 = state.s84 ^ state.s91;
        state.s62 = state.s92 ^ state.s86;
        state.s62 = state.s62 & ~state.s89;
        // s2 is only read, never written, so the repeated s86 & s2 and s86 & ~s2 terms in this
        // stage all see the same mask.
        state.s80 = state.s86 & state.s2;
        state.s80 = state.s88 ^ state.s80;
        // s93 and s94 are read here at their entry values; s94 is overwritten a little further
        // down, after this use.
        state.s93 = state.s93 | state.s86;
        state.s93 = state.s94 ^ state.s93;
        state.s95 = state.s86 | state.s95;
        state.s95 = state.s96 ^ state.s95;
        state.s95 = state.s97 | state.s95;
        state.s96 = state.s98 ^ state.s86;
        state.s99 = state.s96 ^ state.s99;
        state.s96 = state.s86 & ~state.s2;
        state.s96 = state.s90 ^ state.s96;
        state.s100 = state.s100 | state.s86;
        state.s100 = state.s101 ^ state.s100;
        state.s94 = state.s102 | state.s86;
        state.s94 = state.s97 | state.s94;
        // s61 is now rewritten from s86 & s88, after its earlier uses in the s48 stage have all
        // happened.
        state.s61 = state.s86 & state.s88;
        state.s72 = state.s61 & ~state.s89;
        state.s74 = state.s86 & state.s103;
        state.s74 = state.s103 ^ state.s74;
        state.s58 = state.s74 ^ state.s58;
        state.s74 = state.s86 & ~state.s104;
        state.s74 = state.s88 ^ state.s74;
        state.s82 = state.s74 ^ state.s82;
        state.s82 = state.s105 | state.s82;
        state.s106 = state.s86 & state.s106;
        state.s106 = state.s107 ^ state.s106;
        // This chain nests five steps: s112 ends up XOR-ed with s99 ^ (s111 & ~(s110 ^ ((s109 ^
        // (s108 & ~s86)) & ~s97))), where s99 still holds the s96 ^ s99 term built above and s111
        // is its entry value.
        state.s74 = state.s108 & ~state.s86;
        state.s74 = state.s109 ^ state.s74;
        state.s74 = state.s74 & ~state.s97;
        state.s74 = state.s110 ^ state.s74;
        state.s74 = state.s111 & ~state.s74;
        state.s74 = state.s99 ^ state.s74;
        state.s112 = state.s74 ^ state.s112;
        state.s74 = state.s86 & state.s103;
        state.s74 = state.s74 & ~state.s89;
        state.s99 = state.s86 & ~state.s103;
        state.s99 = state.s88 ^ state.s99;
        state.s99 = state.s99 & ~state.s89;
        state.s99 = state.s96 ^ state.s99;
        state.s99 = state.s99 & ~state.s105;
        state.s99 = state.s80 ^ state.s99;
        // OR with s113 forces lanes to 1, so where s113 is set this term contributes a constant 1
        // to the later s121 update.
        state.s99 = state.s113 | state.s99;
        state.s80 = state.s86 & state.s107;
        state.s94 = state.s80 ^ state.s94;
        state.s94 = state.s111 & state.s94;
        state.s80 = state.s86 & ~state.s2;
        state.s80 = state.s114 ^ state.s80;
        state.s96 = state.s89 | state.s80;
        state.s74 = state.s80 ^ state.s74;
        state.s115 = state.s115 | state.s86;
        state.s115 = state.s116 ^ state.s115;
        state.s115 = state.s115 & ~state.s97;
        state.s115 = state.s93 ^ state.s115;
        state.s93 = state.s86 & state.s2;
        state.s93 = state.s114 ^ state.s93;
        state.s62 = state.s93 ^ state.s62;
        state.s62 = state.s105 | state.s62;
        state.s62 = state.s58 ^ state.s62;
        state.s62 = state.s62 | state.s113;
        state.s58 = state.s86 & state.s90;
        state.s58 = state.s114 ^ state.s58;
        state.s117 = state.s86 & state.s117;
        state.s117 = state.s118 ^ state.s117;
        state.s95 = state.s117 ^ state.s95;
        state.s117 = state.s86 & ~state.s114;
        state.s117 = state.s90 ^ state.s117;
        state.s119 = state.s117 ^ state.s119;
        state.s72 = state.s117 ^ state.s72;
        state.s72 = state.s72 & ~state.s105;
        state.s98 = state.s98 | state.s86;
        state.s98 = state.s118 ^ state.s98;
        state.s98 = state.s97 | state.s98;
        state.s98 = state.s100 ^ state.s98;
        state.s98 = state.s111 & state.s98;
        state.s98 = state.s95 ^ state.s98;
        // s120 is XOR-updated with a term built from s95, s100, s111 and the entry s98; s98 is
        // then reused as scratch.
        state.s120 = state.s98 ^ state.s120;
        state.s98 = state.s86 & state.s103;
        // The entry s104 is read here for the last time, just before s104 is overwritten on the
        // next line.
        state.s98 = state.s104 ^ state.s98;
        // s104 becomes s113 | (s74 ^ ((s117 ^ (s89 & ~s98)) & ~s105)) and is held until the s126
        // update.
        state.s104 = state.s89 & ~state.s98;
        state.s104 = state.s117 ^ state.s104;
        state.s104 = state.s104 & ~state.s105;
        state.s104 = state.s74 ^ state.s104;
        state.s104 = state.s113 | state.s104;
        state.s98 = state.s89 | state.s98;
        state.s98 = state.s61 ^ state.s98;
        state.s98 = state.s105 | state.s98;
        state.s98 = state.s119 ^ state.s98;
        state.s98 = state.s98 & ~state.s113;
        // s87 is still the entry value here, as in the s85 line above; it is replaced only in the
        // s130 chain.
        state.s119 = state.s86 & ~state.s87;
        state.s119 = state.s89 | state.s119;
        state.s119 = state.s58 ^ state.s119;
        state.s82 = state.s119 ^ state.s82;
        state.s99 = state.s82 ^ state.s99;
        // s121 is XOR-updated with the combined s82 and s99 terms and is then immediately split
        // into lane classes against s79.
        state.s121 = state.s99 ^ state.s121;
        // With s79 = 1100 and s121 = 1010, s99 is 0110, s119 and s61 are both 0100, and s74 = s121
        // ^ (s79 & s121) = 0010, which equals s121 & ~s79.
        state.s99 = state.s121 ^ state.s79;
        state.s82 = state.s99 & ~state.s6;
        state.s119 = state.s79 & ~state.s121;
        state.s58 = state.s119 & state.s6;
        state.s61 = state.s79 & ~state.s121;
        state.s74 = state.s79 & state.s121;
        state.s74 = state.s121 ^ state.s74;
        state.s82 = state.s74 ^ state.s82;
        // s82 is 1 only in lanes where s41 is 1 and the s74 ^ s82 term is 0; this s82 then waits
        // for the s103 stage.
        state.s82 = state.s41 & ~state.s82;
        state.s108 = state.s86 & ~state.s108;
        state.s108 = state.s107 ^ state.s108;
        state.s108 = state.s97 | state.s108;
        state.s108 = state.s106 ^ state.s108;
        state.s108 = state.s111 & ~state.s108;
        state.s108 = state.s115 ^ state.s108;
        // s122 is XOR-updated and then combined with the opening group's precomputed words (s3,
        // s16, s14, s26, s22, s21, s23, s19, s25, s17, s15, s7), each masked by s122 or its
        // complement and then by s71 or s41.
        state.s122 = state.s108 ^ state.s122;
        // s3 here is still s1 ^ (s8 & s4) from the opening group; the s122 selection, s10 and the
        // s71 mask turn it into part of the s123 term.
        state.s3 = state.s3 & state.s122;
        state.s3 = state.s10 ^ state.s3;
        state.s3 = state.s71 & ~state.s3;
        state.s16 = state.s122 | state.s16;
        state.s16 = state.s10 ^ state.s16;
        state.s24 = state.s16 ^ state.s24;
        state.s14 = state.s14 & ~state.s122;
        state.s14 = state.s20 ^ state.s14;
        state.s14 = state.s71 & state.s14;
        state.s16 = state.s17 & state.s122;
        state.s16 = state.s12 ^ state.s16;
        state.s3 = state.s16 ^ state.s3;
        state.s3 = state.s41 & ~state.s3;
        state.s3 = state.s24 ^ state.s3;
        // s123 is XOR-updated here; it is later used as a gate throughout the s28 stage.
        state.s123 = state.s3 ^ state.s123;
        // s3 is reused again, now as s6 ^ (s122 & s20), where s20 is the opening group's s18 ^ s20
        // value.
        state.s3 = state.s122 & state.s20;
        state.s3 = state.s6 ^ state.s3;
        state.s26 = state.s122 & ~state.s26;
        state.s26 = state.s124 ^ state.s26;
        state.s26 = state.s71 & ~state.s26;
        state.s22 = state.s22 & state.s122;
        state.s22 = state.s19 ^ state.s22;
        state.s22 = state.s71 & ~state.s22;
        state.s22 = state.s3 ^ state.s22;
        state.s3 = state.s21 & state.s122;
        state.s3 = state.s23 ^ state.s3;
        state.s3 = state.s71 & state.s3;
        state.s23 = state.s122 | state.s6;
        state.s23 = state.s13 ^ state.s23;
        state.s19 = state.s122 & ~state.s13;
        state.s19 = state.s9 ^ state.s19;
        state.s19 = state.s71 & state.s19;
        state.s19 = state.s23 ^ state.s19;
        state.s25 = state.s25 & ~state.s122;
        state.s25 = state.s20 ^ state.s25;
        state.s17 = state.s122 & ~state.s17;
        state.s17 = state.s6 ^ state.s17;
        state.s26 = state.s17 ^ state.s26;
        state.s26 = state.s41 & ~state.s26;
        state.s26 = state.s19 ^ state.s26;
        // s26 ends with an XOR by the entry s111, since s111 is only rewritten later, from s151
        // and s78.
        state.s26 = state.s26 ^ state.s111;
        state.s15 = state.s122 & ~state.s15;
        state.s15 = state.s13 ^ state.s15;
        state.s14 = state.s15 ^ state.s14;
        state.s7 = state.s7 & state.s122;
        state.s7 = state.s11 ^ state.s7;
        state.s3 = state.s7 ^ state.s3;
        // s41 & ~x zeroes lanes where s41 is 0 and inverts the s7 ^ s3 term where it is 1, before
        // s22 is added.
        state.s3 = state.s41 & ~state.s3;
        state.s3 = state.s22 ^ state.s3;
        state.s125 = state.s3 ^ state.s125;
        state.s21 = state.s21 & state.s122;
        state.s21 = state.s18 ^ state.s21;
        state.s21 = state.s71 & ~state.s21;
        state.s21 = state.s25 ^ state.s21;
        state.s21 = state.s41 & state.s21;
        state.s21 = state.s14 ^ state.s21;
        // s59 gets its update here. All earlier uses read its entry value; the s163 and s53-driven
        // lines near the end read this new value.
        state.s59 = state.s21 ^ state.s59;
        state.s101 = state.s86 & ~state.s101;
        state.s101 = state.s102 ^ state.s101;
        state.s101 = state.s101 & ~state.s97;
        state.s102 = state.s86 & ~state.s103;
        state.s102 = state.s114 ^ state.s102;
        state.s102 = state.s102 & state.s89;
        state.s102 = state.s84 ^ state.s102;
        state.s84 = state.s86 & ~state.s2;
        state.s84 = state.s92 ^ state.s84;
        state.s96 = state.s84 ^ state.s96;
        state.s72 = state.s96 ^ state.s72;
        state.s98 = state.s72 ^ state.s98;
        // s43 is updated here from the s98 chain, and from now on it masks the s83-keyed lookups.
        state.s43 = state.s98 ^ state.s43;
        state.s92 = state.s86 & state.s92;
        state.s92 = state.s103 ^ state.s92;
        state.s92 = state.s89 | state.s92;
        state.s92 = state.s80 ^ state.s92;
        state.s92 = state.s92 & ~state.s105;
        state.s92 = state.s102 ^ state.s92;
        state.s104 = state.s92 ^ state.s104;
        // s126 is XOR-updated, after which s104 and s92 are rebuilt from it together with s127 and
        // s128.
        state.s126 = state.s104 ^ state.s126;
        state.s104 = state.s126 | state.s127;
        state.s92 = state.s128 & ~state.s126;
        state.s87 = state.s86 & ~state.s87;
        state.s87 = state.s129 ^ state.s87;
        state.s85 = state.s87 ^ state.s85;
        state.s85 = state.s105 | state.s85;
        state.s85 = state.s91 ^ state.s85;
        state.s62 = state.s85 ^ state.s62;
        // s130 is XOR-updated and then split against s66, s65, s60, s63, s35, s51, s64, s4 and s5,
        // all of which already hold the values computed above.
        state.s130 = state.s62 ^ state.s130;
        state.s62 = state.s130 & ~state.s66;
        state.s85 = state.s130 & state.s66;
        state.s85 = state.s35 ^ state.s85;
        state.s91 = state.s130 & state.s65;
        state.s87 = state.s130 & state.s66;
        state.s87 = state.s51 ^ state.s87;
        state.s129 = state.s4 & ~state.s130;
        state.s102 = state.s130 & ~state.s5;
        state.s80 = state.s130 & state.s60;
        state.s80 = state.s65 ^ state.s80;
        state.s98 = state.s130 & ~state.s66;
        state.s98 = state.s65 ^ state.s98;
        state.s72 = state.s130 & ~state.s35;
        state.s72 = state.s51 ^ state.s72;
        state.s96 = state.s64 ^ state.s130;
        // With s130 = 1100 and s4 = 1010, s84 is 1110, s114 is s130 & ~s4 = 0100, s25 is 1000 and
        // s18 is s4 & ~s130 = 0010; s21, s14, s3 and s22 then fold s5 in.
        state.s84 = state.s130 | state.s4;
        state.s114 = state.s84 & ~state.s4;
        state.s21 = state.s5 | state.s84;
        state.s14 = state.s84 & ~state.s5;
        state.s25 = state.s130 & state.s4;
        state.s18 = state.s4 & ~state.s25;
        state.s3 = state.s18 & ~state.s5;
        state.s22 = state.s5 | state.s18;
        state.s7 = state.s51 ^ state.s130;
        state.s11 = state.s130 & state.s66;
        state.s15 = state.s130 ^ state.s4;
        state.s13 = state.s130 & ~state.s65;
        state.s13 = state.s66 ^ state.s13;
        state.s64 = state.s130 & ~state.s64;
        state.s64 = state.s35 ^ state.s64;
        state.s19 = state.s130 & state.s60;
        state.s19 = state.s66 ^ state.s19;
        state.s17 = state.s130 & ~state.s4;
        state.s17 = state.s17 & ~state.s5;
        state.s20 = state.s130 & state.s63;
        state.s20 = state.s65 ^ state.s20;
        state.s23 = state.s130 & state.s66;
        state.s23 = state.s65 ^ state.s23;
        // s65 is reused after its s130 uses, now feeding the s101 and s94 chain that ends in s131.
        state.s65 = state.s86 & ~state.s103;
        state.s65 = state.s110 ^ state.s65;
        state.s101 = state.s65 ^ state.s101;
        state.s94 = state.s101 ^ state.s94;
        // s131 is XOR-updated and then selects among the s130 terms, with s132 masking and s133
        // gating, to produce the s134, s135, s136 and s137 updates.
        state.s131 = state.s94 ^ state.s131;
        state.s94 = state.s131 & ~state.s66;
        state.s94 = state.s85 ^ state.s94;
        state.s19 = state.s19 & ~state.s131;
        state.s19 = state.s7 ^ state.s19;
        state.s7 = state.s91 & ~state.s131;
        state.s7 = state.s35 ^ state.s7;
        // Where s132 is set these terms are either cleared by AND-NOT or forced to 1 by OR,
        // depending on the line, so each line's operator matters.
        state.s7 = state.s7 & ~state.s132;
        state.s20 = state.s20 & ~state.s131;
        state.s20 = state.s11 ^ state.s20;
        state.s51 = state.s51 | state.s131;
        state.s51 = state.s87 ^ state.s51;
        state.s51 = state.s51 & ~state.s132;
        state.s87 = state.s23 & ~state.s131;
        state.s87 = state.s60 ^ state.s87;
        state.s87 = state.s87 & ~state.s132;
        state.s60 = state.s63 & ~state.s131;
        state.s60 = state.s23 ^ state.s60;
        state.s60 = state.s60 & ~state.s132;
        state.s60 = state.s20 ^ state.s60;
        state.s60 = state.s133 & ~state.s60;
        state.s20 = state.s131 & ~state.s66;
        state.s20 = state.s63 ^ state.s20;
        state.s63 = state.s80 & ~state.s131;
        state.s63 = state.s64 ^ state.s63;
        state.s87 = state.s63 ^ state.s87;
        state.s87 = state.s133 & ~state.s87;
        state.s63 = state.s81 & ~state.s131;
        state.s64 = state.s131 | state.s96;
        state.s64 = state.s64 & ~state.s132;
        state.s72 = state.s72 | state.s131;
        state.s72 = state.s98 ^ state.s72;
        state.s72 = state.s132 | state.s72;
        state.s72 = state.s94 ^ state.s72;
        state.s60 = state.s72 ^ state.s60;
        // s134 is XOR-updated, and s60 is immediately reused for the next term.
        state.s134 = state.s60 ^ state.s134;
        state.s60 = state.s131 & state.s62;
        state.s60 = state.s60 & ~state.s132;
        state.s60 = state.s20 ^ state.s60;
        state.s60 = state.s133 & ~state.s60;
        state.s20 = state.s13 & ~state.s131;
        state.s20 = state.s85 ^ state.s20;
        state.s64 = state.s20 ^ state.s64;
        state.s87 = state.s64 ^ state.s87;
        // s135 is XOR-updated and later pairs with s38 and s105 in the lane splits that feed the
        // s28 stage.
        state.s135 = state.s87 ^ state.s135;
        state.s91 = state.s131 & ~state.s91;
        state.s91 = state.s13 ^ state.s91;
        state.s7 = state.s91 ^ state.s7;
        state.s96 = state.s131 & ~state.s96;
        state.s96 = state.s85 ^ state.s96;
        state.s51 = state.s96 ^ state.s51;
        state.s51 = state.s133 & ~state.s51;
        state.s51 = state.s7 ^ state.s51;
        // s136 is XOR-updated; together with s56 it later defines the lane classes used in the
        // final s53 group.
        state.s136 = state.s51 ^ state.s136;
        state.s62 = state.s131 & state.s62;
        state.s62 = state.s80 ^ state.s62;
        state.s62 = state.s132 | state.s62;
        state.s62 = state.s19 ^ state.s62;
        state.s60 = state.s62 ^ state.s60;
        // s137 is XOR-updated and split against s26. With s26 = 1100 and s137 = 1010, s60 and s80
        // are 1110, s62 is 0110, s19 is 0100, s51 is 0010, and s7 and s96 are both 1000.
        state.s137 = state.s60 ^ state.s137;
        state.s60 = state.s26 | state.s137;
        state.s62 = state.s26 ^ state.s137;
        state.s19 = state.s26 & ~state.s137;
        state.s80 = state.s19 | state.s137;
        state.s51 = state.s137 & ~state.s26;
        state.s7 = state.s137 & ~state.s51;
        state.s96 = state.s137 & state.s26;
        // A third chain begins with s42 from the s43-masked step, the entry s83 and the entry
        // s143; it ends in the s142 update and then keys on s142 and s97.
        state.s138 = state.s42 ^ state.s138;
        state.s139 = state.s138 ^ state.s139;
        state.s139 = state.s83 & ~state.s139;
        state.s139 = state.s140 ^ state.s139;
        state.s141 = state.s139 ^ state.s141;
        // s142 is XOR-updated; the lines below compute per-lane combinations of s142, s97 and
        // s143, with s111 and s145 masking and s147 gating.
        state.s142 = state.s141 ^ state.s142;
        state.s141 = state.s142 & ~state.s97;
        // s139 and the new s141 end up equal; s139 keeps its copy for the s139 term built below
        // while s141 is reused.
        state.s139 = state.s141 & ~state.s143;
        state.s141 = state.s141 & ~state.s143;
        state.s140 = state.s97 | state.s142;
        state.s138 = state.s143 | state.s140;
        state.s138 = state.s140 ^ state.s138;
        state.s144 = state.s138 ^ state.s144;
        state.s144 = state.s145 | state.s144;
        state.s138 = state.s140 & ~state.s97;
        state.s138 = state.s143 | state.s138;
        state.s141 = state.s140 ^ state.s141;
        state.s141 = state.s111 & ~state.s141;
        state.s141 = state.s97 ^ state.s141;
        state.s146 = state.s141 ^ state.s146;
        state.s146 = state.s147 | state.s146;
        state.s141 = state.s97 & ~state.s142;
        state.s148 = state.s141 ^ state.s148;
        state.s148 = state.s111 & state.s148;
        state.s144 = state.s148 ^ state.s144;
        state.s144 = state.s144 & ~state.s147;
        state.s148 = state.s141 & ~state.s143;
        state.s148 = state.s148 & ~state.s111;
        state.s148 = state.s145 | state.s148;
        state.s141 = state.s141 & ~state.s143;
        state.s141 = state.s140 ^ state.s141;
        state.s149 = state.s141 ^ state.s149;
        state.s149 = state.s145 | state.s149;
        // s141 is reused for s142 ^ s97, and s42 is rebuilt from s143, s141 and s140; the older
        // s42 value has already been consumed.
        state.s141 = state.s142 ^ state.s97;
        state.s42 = state.s143 | state.s141;
        state.s42 = state.s140 ^ state.s42;
        state.s85 = state.s111 & ~state.s42;
        state.s139 = state.s141 ^ state.s139;
        state.s139 = state.s111 | state.s139;
        state.s91 = state.s142 & state.s97;
        state.s150 = state.s91 ^ state.s150;
        state.s150 = state.s145 | state.s150;
        state.s13 = state.s91 & ~state.s143;
        state.s13 = state.s140 ^ state.s13;
        state.s13 = state.s145 | state.s13;
        state.s87 = state.s143 | state.s91;
        state.s87 = state.s91 ^ state.s87;
        state.s151 = state.s87 ^ state.s151;
        state.s151 = state.s145 | state.s151;
        state.s87 = state.s91 & state.s111;
        state.s64 = state.s143 | state.s91;
        state.s64 = state.s141 ^ state.s64;
        state.s87 = state.s64 ^ state.s87;
        state.s148 = state.s87 ^ state.s148;
        state.s87 = state.s97 & ~state.s91;
        state.s64 = state.s143 | state.s87;
        state.s64 = state.s111 & ~state.s64;
        state.s20 = state.s143 | state.s87;
        state.s20 = state.s140 ^ state.s20;
        state.s64 = state.s20 ^ state.s64;
        state.s13 = state.s64 ^ state.s13;
        state.s13 = state.s13 & ~state.s147;
        state.s138 = state.s87 ^ state.s138;
        state.s152 = state.s138 ^ state.s152;
        state.s150 = state.s152 ^ state.s150;
        state.s146 = state.s150 ^ state.s146;
        // s153 is XOR-updated from the s146, s150 and s152 terms and then selects among the s130
        // words (s84, s25, s15, s114, s129) with s5, s66 and s8 as masks.
        state.s153 = state.s146 ^ state.s153;
        state.s146 = state.s114 ^ state.s153;
        state.s150 = state.s5 | state.s146;
        state.s152 = state.s146 & state.s5;
        state.s152 = state.s146 ^ state.s152;
        state.s152 = state.s66 & ~state.s152;
        state.s146 = state.s153 & ~state.s25;
        state.s146 = state.s84 ^ state.s146;
        state.s102 = state.s146 ^ state.s102;
        state.s102 = state.s66 & ~state.s102;
        state.s87 = state.s153 & state.s15;
        state.s87 = state.s84 ^ state.s87;
        state.s87 = state.s5 | state.s87;
        state.s64 = state.s153 & ~state.s84;
        state.s64 = state.s129 ^ state.s64;
        state.s150 = state.s64 ^ state.s150;
        state.s150 = state.s66 & ~state.s150;
        state.s64 = state.s153 & state.s130;
        state.s87 = state.s64 ^ state.s87;
        state.s150 = state.s87 ^ state.s150;
        state.s150 = state.s8 & state.s150;
        state.s87 = state.s153 & ~state.s25;
        state.s87 = state.s129 ^ state.s87;
        state.s17 = state.s87 ^ state.s17;
        state.s102 = state.s17 ^ state.s102;
        state.s102 = state.s8 & state.s102;
        state.s17 = state.s153 & state.s130;
        state.s17 = state.s4 ^ state.s17;
        state.s3 = state.s17 ^ state.s3;
        state.s3 = state.s66 & state.s3;
        state.s17 = state.s153 & ~state.s84;
        state.s17 = state.s114 ^ state.s17;
        state.s3 = state.s17 ^ state.s3;
        // s8 & ~x keeps only lanes where s8 is set and x is clear, so lanes where s8 is 0
        // contribute 0 here.
        state.s3 = state.s8 & ~state.s3;
        state.s15 = state.s153 & ~state.s15;
        state.s15 = state.s25 ^ state.s15;
        state.s14 = state.s15 ^ state.s14;
        state.s15 = state.s153 & state.s84;
        state.s15 = state.s18 ^ state.s15;
        state.s22 = state.s15 ^ state.s22;
        state.s22 = state.s66 & state.s22;
        // s0 still holds s5 | s4 from the opening lines; s15 and then s1 are folded in, and the
        // sum joins s3 before s143 is XOR-ed in.
        state.s0 = state.s15 ^ state.s0;
        state.s1 = state.s0 ^ state.s1;
        state.s3 = state.s1 ^ state.s3;
        state.s3 = state.s3 ^ state.s143;
        state.s1 = state.s153 & state.s130;
        state.s1 = state.s130 ^ state.s1;
        state.s1 = state.s1 & state.s5;
        state.s1 = state.s66 & ~state.s1;
        state.s1 = state.s14 ^ state.s1;
        state.s14 = state.s153 & ~state.s84;
        state.s14 = state.s84 ^ state.s14;
        state.s21 = state.s14 ^ state.s21;
        state.s21 = state.s66 & state.s21;
        state.s21 = state.s8 & ~state.s21;
        state.s21 = state.s1 ^ state.s21;
        // s38 receives its update here; earlier lines used its entry value, and it now splits with
        // s135. With s38 = 1100 and s135 = 1010, s21, s1 and s14 are 0100, s84 is s135 & ~s38 =
        // 0010 and s0 is 1110.
        state.s38 = state.s21 ^ state.s38;
        state.s21 = state.s38 & ~state.s135;
        state.s1 = state.s38 & ~state.s135;
        state.s14 = state.s38 & ~state.s135;
        state.s84 = state.s135 | state.s38;
        state.s84 = state.s38 ^ state.s84;
        state.s0 = state.s135 | state.s38;
        state.s15 = state.s153 & ~state.s130;
        state.s15 = state.s114 ^ state.s15;
        state.s114 = state.s15 ^ state.s5;
        state.s22 = state.s114 ^ state.s22;
        state.s102 = state.s22 ^ state.s102;
        // s56 is XOR-updated and split against s136. With s136 = 1100 and s56 = 1010, s102 is
        // 1110, s22 is 1000, s114 is 0110, s18 is 0100, s25 is 1000, s17 is 0010 and s87 is 1110.
        state.s56 = state.s102 ^ state.s56;
        state.s102 = state.s136 | state.s56;
        state.s22 = state.s56 & state.s136;
        state.s114 = state.s56 ^ state.s136;
        state.s18 = state.s136 & ~state.s56;
        state.s25 = state.s136 & ~state.s18;
        state.s17 = state.s56 & ~state.s136;
        state.s87 = state.s136 | state.s17;
        state.s15 = state.s5 | state.s15;
        state.s15 = state.s146 ^ state.s15;
        state.s152 = state.s15 ^ state.s152;
        state.s150 = state.s152 ^ state.s150;
        // s89 gets its update here; all of the s86 stage read the entry s89.
        state.s89 = state.s150 ^ state.s89;
        state.s138 = state.s111 | state.s138;
        state.s138 = state.s42 ^ state.s138;
        state.s138 = state.s138 & ~state.s145;
        state.s91 = state.s111 | state.s91;
        state.s151 = state.s91 ^ state.s151;
        state.s151 = state.s147 | state.s151;
        state.s151 = state.s148 ^ state.s151;
        // s83 is XOR-updated, and a long stage now keys on the new s83 together with s79, s154 and
        // s78, with s155 and s112 masking; its s43 lookups read s43 as updated in the s98 chain.
        state.s83 = state.s151 ^ state.s83;
        state.s151 = state.s83 & ~state.s79;
        state.s148 = state.s151 & ~state.s154;
        state.s148 = state.s83 ^ state.s148;
        state.s91 = state.s78 | state.s148;
        state.s91 = state.s83 ^ state.s91;
        state.s91 = state.s155 | state.s91;
        state.s111 = state.s151 & ~state.s78;
        state.s42 = state.s151 & ~state.s78;
        state.s156 = state.s83 & ~state.s156;
        // This reads the entry s157, which is overwritten on the next line, so the two lines
        // cannot swap.
        state.s156 = state.s157 ^ state.s156;
        state.s157 = state.s43 & state.s156;
        state.s150 = state.s83 | state.s158;
        state.s150 = state.s150 & ~state.s43;
        state.s150 = state.s156 ^ state.s150;
        state.s156 = state.s79 & ~state.s83;
        state.s152 = state.s156 & ~state.s154;
        state.s15 = state.s152 & ~state.s78;
        state.s152 = state.s78 | state.s152;
        state.s159 = state.s83 | state.s159;
        state.s159 = state.s160 ^ state.s159;
        state.s157 = state.s159 ^ state.s157;
        // s79 | s83 is kept in s159 and then split by s154 several times; s64, s20 and s94 all
        // start from the same s159 & ~s154.
        state.s159 = state.s79 | state.s83;
        state.s146 = state.s154 | state.s159;
        state.s129 = state.s78 | state.s159;
        state.s129 = state.s159 ^ state.s129;
        state.s64 = state.s159 & ~state.s154;
        state.s64 = state.s79 ^ state.s64;
        state.s42 = state.s64 ^ state.s42;
        state.s42 = state.s155 | state.s42;
        state.s64 = state.s159 & ~state.s154;
        state.s20 = state.s159 & ~state.s154;
        state.s140 = state.s159 & ~state.s83;
        state.s72 = state.s154 | state.s140;
        state.s72 = state.s151 ^ state.s72;
        state.s94 = state.s159 & ~state.s154;
        state.s94 = state.s78 | state.s94;
        // Several entry words (s161, s163, s169, s170, s172, s176 and others) are looked up the
        // same way: ANDed with s83 or its complement, often XOR-ed with a partner word and masked
        // by s43, before s78 is ORed in.
        state.s161 = state.s83 & state.s161;
        state.s161 = state.s43 & ~state.s161;
        state.s98 = state.s79 & state.s83;
        state.s23 = state.s98 & ~state.s154;
        state.s23 = state.s83 ^ state.s23;
        state.s11 = state.s78 | state.s23;
        state.s23 = state.s23 & state.s78;
        state.s23 = state.s83 ^ state.s23;
        state.s23 = state.s155 | state.s23;
        state.s101 = state.s83 & ~state.s98;
        state.s65 = state.s154 | state.s101;
        state.s65 = state.s159 ^ state.s65;
        state.s152 = state.s65 ^ state.s152;
        state.s91 = state.s152 ^ state.s91;
        state.s20 = state.s101 ^ state.s20;
        state.s76 = state.s20 ^ state.s76;
        state.s76 = state.s76 & ~state.s155;
        state.s76 = state.s129 ^ state.s76;
        state.s76 = state.s112 & ~state.s76;
        state.s15 = state.s98 ^ state.s15;
        state.s129 = state.s98 & ~state.s154;
        state.s129 = state.s156 ^ state.s129;
        state.s156 = state.s154 | state.s83;
        state.s156 = state.s159 ^ state.s156;
        state.s156 = state.s78 & ~state.s156;
        state.s156 = state.s83 ^ state.s156;
        state.s156 = state.s156 & ~state.s155;
        state.s162 = state.s162 & ~state.s83;
        state.s163 = state.s83 & state.s163;
        state.s163 = state.s164 ^ state.s163;
        state.s163 = state.s43 & state.s163;
        state.s163 = state.s165 ^ state.s163;
        state.s163 = state.s78 | state.s163;
        state.s163 = state.s157 ^ state.s163;
        // s48 gets its second XOR update here, and the final group at the end selects on this
        // newer s48.
        state.s48 = state.s163 ^ state.s48;
        state.s163 = state.s48 & ~state.s25;
        state.s163 = state.s56 ^ state.s163;
        state.s163 = state.s59 | state.s163;
        state.s157 = state.s48 & ~state.s17;
        state.s165 = state.s79 ^ state.s83;
        state.s164 = state.s165 & ~state.s154;
        state.s164 = state.s98 ^ state.s164;
        state.s11 = state.s164 ^ state.s11;
        state.s23 = state.s11 ^ state.s23;
        state.s146 = state.s165 ^ state.s146;
        state.s94 = state.s146 ^ state.s94;
        state.s42 = state.s94 ^ state.s42;
        state.s76 = state.s42 ^ state.s76;
        // s166 is XOR-updated and split against the s26 and s137 lane classes built earlier; s94
        // from this group is carried forward and later masked by the updated s103.
        state.s166 = state.s76 ^ state.s166;
        state.s76 = state.s166 & state.s26;
        state.s76 = state.s26 ^ state.s76;
        state.s42 = state.s60 ^ state.s166;
        state.s94 = state.s166 & state.s26;
        state.s94 = state.s137 ^ state.s94;
        state.s146 = state.s166 & state.s51;
        state.s11 = state.s166 & ~state.s26;
        state.s11 = state.s26 ^ state.s11;
        state.s164 = state.s166 & state.s137;
        state.s164 = state.s51 ^ state.s164;
        state.s98 = state.s166 & state.s19;
        state.s98 = state.s80 ^ state.s98;
        state.s80 = state.s166 & state.s80;
        state.s80 = state.s96 ^ state.s80;
        state.s159 = state.s166 & ~state.s62;
        state.s159 = state.s51 ^ state.s159;
        state.s20 = state.s166 & ~state.s26;
        state.s20 = state.s137 ^ state.s20;
        state.s101 = state.s166 & ~state.s26;
        state.s101 = state.s19 ^ state.s101;
        state.s152 = state.s166 & state.s62;
        state.s152 = state.s62 ^ state.s152;
        state.s65 = state.s166 & ~state.s60;
        state.s65 = state.s96 ^ state.s65;
        state.s96 = state.s166 & state.s26;
        state.s96 = state.s19 ^ state.s96;
        state.s19 = state.s165 & ~state.s154;
        state.s19 = state.s151 ^ state.s19;
        state.s111 = state.s19 ^ state.s111;
        state.s111 = state.s111 & ~state.s155;
        state.s111 = state.s112 & ~state.s111;
        state.s19 = state.s78 | state.s165;
        state.s19 = state.s148 ^ state.s19;
        state.s19 = state.s19 & ~state.s155;
        state.s19 = state.s15 ^ state.s19;
        state.s19 = state.s112 & state.s19;
        state.s19 = state.s91 ^ state.s19;
        // s167 is XOR-updated from a chain where s112 gates the s15 term and s91 is added last.
        state.s167 = state.s19 ^ state.s167;
        state.s64 = state.s165 ^ state.s64;
        state.s64 = state.s78 | state.s64;
        state.s64 = state.s72 ^ state.s64;
        state.s156 = state.s64 ^ state.s156;
        state.s111 = state.s156 ^ state.s111;
        // s145 is updated only now; all of its masking uses in the s142 stage saw the entry value.
        state.s145 = state.s111 ^ state.s145;
        state.s168 = state.s168 & ~state.s83;
        state.s169 = state.s83 & state.s169;
        state.s169 = state.s43 & state.s169;
        state.s170 = state.s83 & ~state.s170;
        state.s170 = state.s171 ^ state.s170;
        state.s170 = state.s43 & state.s170;
        state.s170 = state.s162 ^ state.s170;
        state.s170 = state.s78 | state.s170;
        state.s172 = state.s83 & state.s172;
        state.s172 = state.s173 ^ state.s172;
        state.s172 = state.s43 & state.s172;
        state.s172 = state.s168 ^ state.s172;
        state.s172 = state.s78 | state.s172;
        state.s172 = state.s150 ^ state.s172;
        // s86 gets its second XOR update, from the s150 term and the s168 and s173 lookups.
        state.s86 = state.s172 ^ state.s86;
        state.s172 = state.s78 | state.s83;
        state.s172 = state.s129 ^ state.s172;
        state.s172 = state.s155 | state.s172;
        state.s174 = state.s83 & ~state.s174;
        state.s174 = state.s175 ^ state.s174;
        state.s175 = state.s154 | state.s83;
        state.s175 = state.s78 | state.s175;
        state.s175 = state.s140 ^ state.s175;
        state.s172 = state.s175 ^ state.s172;
        state.s172 = state.s112 & ~state.s172;
        state.s172 = state.s23 ^ state.s172;
        // s105 is XOR-updated; the s86 stage used its entry value. It is then split with s38 and
        // s135 into the lane classes that the s28 stage selects from.
        state.s105 = state.s172 ^ state.s105;
        // With s38 = 1100, s105 = 1010 and s135 = 0110, s172 and s23 are 1110, s175 is 0110, s168
        // is 0100, s171 is 0010 and s162 is 1000 ^ 0110 = 1110.
        state.s172 = state.s38 | state.s105;
        state.s23 = state.s135 | state.s172;
        state.s172 = state.s135 | state.s172;
        state.s172 = state.s105 ^ state.s172;
        state.s175 = state.s105 ^ state.s38;
        state.s140 = state.s135 | state.s175;
        state.s129 = state.s175 & ~state.s135;
        state.s150 = state.s175 ^ state.s135;
        state.s168 = state.s38 & ~state.s105;
        state.s173 = state.s38 & ~state.s168;
        state.s173 = state.s135 | state.s173;
        state.s173 = state.s168 ^ state.s173;
        state.s21 = state.s168 ^ state.s21;
        state.s129 = state.s168 ^ state.s129;
        state.s162 = state.s105 & state.s38;
        state.s162 = state.s162 ^ state.s135;
        state.s171 = state.s105 & ~state.s38;
        state.s111 = state.s38 | state.s171;
        state.s140 = state.s111 ^ state.s140;
        state.s111 = state.s111 & ~state.s135;
        state.s111 = state.s105 ^ state.s111;
        state.s156 = state.s135 | state.s171;
        state.s156 = state.s175 ^ state.s156;
        state.s175 = state.s171 & ~state.s135;
        state.s14 = state.s171 ^ state.s14;
        state.s176 = state.s83 & ~state.s176;
        state.s176 = state.s128 ^ state.s176;
        state.s176 = state.s43 & ~state.s176;
        state.s176 = state.s174 ^ state.s176;
        state.s170 = state.s176 ^ state.s170;
        // s28 is XOR-updated; earlier uses read its entry value. The lines below select among the
        // s38, s105 and s135 classes by s28 and gate with s123.
        state.s28 = state.s170 ^ state.s28;
        state.s172 = state.s172 & ~state.s28;
        state.s172 = state.s150 ^ state.s172;
        state.s170 = state.s84 & state.s28;
        state.s170 = state.s0 ^ state.s170;
        state.s170 = state.s123 & ~state.s170;
        state.s111 = state.s28 | state.s111;
        state.s1 = state.s28 & ~state.s1;
        state.s1 = state.s140 ^ state.s1;
        state.s84 = state.s84 & state.s28;
        state.s84 = state.s23 ^ state.s84;
        state.s170 = state.s84 ^ state.s170;
        state.s84 = state.s168 & ~state.s28;
        state.s84 = state.s168 ^ state.s84;
        state.s84 = state.s123 & ~state.s84;
        state.s84 = state.s1 ^ state.s84;
        state.s156 = state.s28 & ~state.s156;
        state.s156 = state.s150 ^ state.s156;
        state.s0 = state.s28 & ~state.s0;
        state.s0 = state.s129 ^ state.s0;
        state.s0 = state.s123 & ~state.s0;
        state.s0 = state.s111 ^ state.s0;
        state.s168 = state.s28 & ~state.s168;
        state.s168 = state.s105 ^ state.s168;
        state.s168 = state.s123 & ~state.s168;
        state.s168 = state.s172 ^ state.s168;
        state.s173 = state.s173 ^ state.s28;
        state.s172 = state.s28 & ~state.s162;
        state.s172 = state.s105 ^ state.s172;
        // s172 & s123 keeps lanes where s123 is set, unlike the neighbouring s123 & ~x lines,
        // which invert the term there.
        state.s172 = state.s172 & state.s123;
        state.s172 = state.s173 ^ state.s172;
        state.s162 = state.s28 | state.s162;
        state.s162 = state.s150 ^ state.s162;
        state.s162 = state.s123 & ~state.s162;
        state.s150 = state.s38 | state.s28;
        state.s14 = state.s14 & state.s28;
        state.s14 = state.s21 ^ state.s14;
        state.s14 = state.s123 & ~state.s14;
        state.s14 = state.s156 ^ state.s14;
        state.s156 = state.s28 & ~state.s38;
        state.s175 = state.s175 & state.s28;
        state.s175 = state.s38 ^ state.s175;
        state.s162 = state.s175 ^ state.s162;
        state.s175 = state.s28 & ~state.s38;
        state.s177 = state.s83 & state.s177;
        state.s177 = state.s178 ^ state.s177;
        state.s169 = state.s177 ^ state.s169;
        state.s169 = state.s169 & ~state.s78;
        state.s160 = state.s83 & ~state.s160;
        state.s160 = state.s179 ^ state.s160;
        state.s161 = state.s160 ^ state.s161;
        state.s169 = state.s161 ^ state.s169;
        state.s169 = state.s169 ^ state.s142;
        // s143 is replaced here, after every earlier line read its entry value; the new s143 feeds
        // the s180 update.
        state.s143 = state.s142 & ~state.s143;
        state.s143 = state.s141 ^ state.s143;
        state.s139 = state.s143 ^ state.s139;
        state.s138 = state.s139 ^ state.s138;
        state.s13 = state.s138 ^ state.s13;
        // s180 is XOR-updated and split against s121 and s79, with s6 masking and s41 and s112
        // gating, to build the s103, s32, s181 and s53 updates.
        state.s180 = state.s13 ^ state.s180;
        state.s13 = state.s121 & ~state.s180;
        state.s138 = state.s79 & state.s13;
        state.s139 = state.s180 & state.s121;
        state.s141 = state.s79 & state.s139;
        state.s141 = state.s13 ^ state.s141;
        state.s141 = state.s6 | state.s141;
        state.s13 = state.s121 | state.s180;
        state.s13 = state.s79 & ~state.s13;
        state.s13 = state.s13 & state.s6;
        state.s13 = state.s99 ^ state.s13;
        // s99 is reused for s180 & ~s121 after its s121 ^ s79 value has fed s13.
        state.s99 = state.s180 & ~state.s121;
        state.s142 = state.s79 & state.s99;
        state.s142 = state.s99 ^ state.s142;
        state.s142 = state.s142 & state.s6;
        state.s138 = state.s99 ^ state.s138;
        state.s161 = state.s6 | state.s138;
        state.s138 = state.s138 & state.s6;
        state.s99 = state.s121 | state.s99;
        state.s160 = state.s79 & state.s99;
        state.s160 = state.s139 ^ state.s160;
        state.s138 = state.s160 ^ state.s138;
        state.s99 = state.s99 ^ state.s79;
        state.s99 = state.s6 & state.s99;
        state.s99 = state.s74 ^ state.s99;
        state.s99 = state.s41 & ~state.s99;
        state.s74 = state.s180 & ~state.s6;
        state.s74 = state.s119 ^ state.s74;
        state.s74 = state.s41 & ~state.s74;
        state.s74 = state.s138 ^ state.s74;
        state.s74 = state.s74 & ~state.s112;
        state.s138 = state.s180 ^ state.s121;
        state.s58 = state.s138 ^ state.s58;
        state.s58 = state.s41 & state.s58;
        state.s58 = state.s13 ^ state.s58;
        state.s13 = state.s79 & ~state.s138;
        state.s13 = state.s121 ^ state.s13;
        state.s119 = state.s6 | state.s13;
        state.s13 = state.s6 | state.s13;
        state.s160 = state.s79 & ~state.s138;
        state.s160 = state.s180 ^ state.s160;
        state.s13 = state.s160 ^ state.s13;
        state.s13 = state.s41 & ~state.s13;
        state.s13 = state.s161 ^ state.s13;
        state.s13 = state.s13 & ~state.s112;
        state.s161 = state.s79 & ~state.s138;
        state.s161 = state.s6 | state.s161;
        state.s139 = state.s79 & ~state.s180;
        state.s139 = state.s138 ^ state.s139;
        state.s139 = state.s139 ^ state.s6;
        state.s61 = state.s180 ^ state.s61;
        state.s141 = state.s61 ^ state.s141;
        state.s82 = state.s141 ^ state.s82;
        state.s13 = state.s82 ^ state.s13;
        // s103 is XOR-updated; all earlier s86 & s103 terms read its entry value, and the s94 line
        // right after is the first to see this one.
        state.s103 = state.s13 ^ state.s103;
        state.s94 = state.s94 & ~state.s103;
        state.s13 = state.s41 & state.s61;
        state.s13 = state.s139 ^ state.s13;
        state.s74 = state.s13 ^ state.s74;
        // s32 is XOR-updated; the s29 and s36 chains at the top read its entry value. It now
        // splits with s28 and s38.
        state.s32 = state.s74 ^ state.s32;
        // With s32 = 1100, s28 = 1010 and s38 = 0110, s74 is 0110, s13 is 0110 ^ 1110 = 1000, s139
        // is s32 & ~s28 = 0100 and s111 is s28 & ~s32 = 0010.
        state.s74 = state.s32 ^ state.s28;
        state.s13 = state.s38 | state.s32;
        state.s13 = state.s74 ^ state.s13;
        state.s139 = state.s32 & ~state.s28;
        state.s82 = state.s139 & ~state.s38;
        state.s141 = state.s139 & ~state.s38;
        state.s179 = state.s28 | state.s139;
        state.s177 = state.s179 & ~state.s38;
        state.s178 = state.s179 & ~state.s38;
        state.s178 = state.s28 ^ state.s178;
        state.s175 = state.s139 ^ state.s175;
        state.s21 = state.s139 & ~state.s38;
        state.s21 = state.s28 ^ state.s21;
        state.s173 = state.s32 | state.s28;
        state.s150 = state.s173 ^ state.s150;
        state.s173 = state.s32 & ~state.s38;
        state.s111 = state.s28 & ~state.s32;
        state.s141 = state.s111 ^ state.s141;
        state.s129 = state.s28 & ~state.s111;
        state.s177 = state.s129 ^ state.s177;
        state.s1 = state.s38 | state.s129;
        state.s1 = state.s111 ^ state.s1;
        state.s23 = state.s111 & ~state.s38;
        state.s23 = state.s179 ^ state.s23;
        state.s179 = state.s111 ^ state.s38;
        state.s140 = state.s32 & ~state.s38;
        state.s140 = state.s32 ^ state.s140;
        state.s176 = state.s32 & state.s28;
        state.s176 = state.s176 & ~state.s38;
        state.s176 = state.s129 ^ state.s176;
        state.s119 = state.s61 ^ state.s119;
        state.s119 = state.s41 & state.s119;
        state.s161 = state.s61 ^ state.s161;
        state.s119 = state.s161 ^ state.s119;
        state.s119 = state.s119 | state.s112;
        state.s119 = state.s58 ^ state.s119;
        // s181 is XOR-updated from the s58 term, with s112 forcing lanes to 1 by OR before s58 is
        // added.
        state.s181 = state.s119 ^ state.s181;
        state.s119 = state.s79 & state.s180;
        state.s119 = state.s138 ^ state.s119;
        state.s138 = state.s6 & state.s119;
        state.s138 = state.s61 ^ state.s138;
        state.s99 = state.s138 ^ state.s99;
        state.s119 = state.s6 & ~state.s119;
        state.s119 = state.s160 ^ state.s119;
        state.s119 = state.s41 & state.s119;
        state.s119 = state.s142 ^ state.s119;
        state.s119 = state.s112 | state.s119;
        state.s119 = state.s99 ^ state.s119;
        // s53 is XOR-updated; the s48 stage near the top used its entry value. The final group
        // selects among the s136 and s56 lane classes by the new s53 and the new s48, with s59
        // clearing or forcing lanes.
        state.s53 = state.s119 ^ state.s53;
        state.s119 = state.s53 & state.s136;
        state.s119 = state.s136 ^ state.s119;
        state.s119 = state.s48 & ~state.s119;
        state.s99 = state.s53 & state.s17;
        state.s99 = state.s136 ^ state.s99;
        state.s142 = state.s48 & ~state.s99;
        state.s99 = state.s48 & ~state.s99;
        state.s160 = state.s136 ^ state.s53;
        state.s160 = state.s48 & ~state.s160;
        state.s138 = state.s53 & state.s114;
        state.s138 = state.s114 ^ state.s138;
        state.s61 = state.s48 & ~state.s53;
        state.s58 = state.s53 & state.s136;
        state.s58 = state.s25 ^ state.s58;
        state.s58 = state.s48 & ~state.s58;
        state.s161 = state.s53 & ~state.s17;
        state.s161 = state.s18 ^ state.s161;
        state.s61 = state.s161 ^ state.s61;
        state.s119 = state.s161 ^ state.s119;
        state.s119 = state.s119 & ~state.s59;
        state.s161 = state.s53 & ~state.s136;
        state.s161 = state.s18 ^ state.s161;
        state.s161 = state.s48 & state.s161;
        state.s129 = state.s53 & state.s18;
        state.s129 = state.s18 ^ state.s129;
        state.s174 = state.s53 & ~state.s18;
        state.s174 = state.s56 ^ state.s174;
        state.s160 = state.s174 ^ state.s160;
        state.s160 = state.s160 & ~state.s59;
        // s102 is still s136 | s56 from the s56 split; after these two masks it is 1 only in lanes
        // where s53 is 1, that value is 0 and s48 is 0, before s59 forces lanes to 1.
        state.s102 = state.s53 & ~state.s102;
        state.s102 = state.s102 & ~state.s48;
        state.s102 = state.s59 | state.s102;
        state.s102 = state.s61 ^ state.s102;
        state.s61 = state.s53 & state.s56;
        state.s61 = state.s25 ^ state.s61;
        state.s61 = state.s48 & ~state.s61;
        state.s174 = state.s53 & state.s136;
        state.s174 = state.s48 & ~state.s174;
        state.s174 = state.s138 ^ state.s174;
        state.s174 = state.s174 & ~state.s59;
        state.s171 = state.s53 & ~state.s18;
        state.s171 = state.s136 ^ state.s171;
        // s157 still holds s48 & ~s17 from just after the second s48 update; with s171 added it
        // joins s163, which holds s59 | (s56 ^ (s48 & ~s25)) from that same point.
        state.s157 = state.s171 ^ state.s157;
        state.s163 = state.s157 ^ state.s163;
    }
}
