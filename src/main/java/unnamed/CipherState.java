/*
 * Holds, as int fields, the state that the cipher's five rounds share, and builds those rounds,
 * each handed this object. Because every round gets the same instance, a value one round writes to
 * a field is what the others read from it. Separate CipherState objects have separate fields and
 * separate rounds. The fields are package-private with no initialiser, so they start at 0. Each
 * round is used through BlockPermutation.permute(block, out).
 */
package unnamed;

/**
 * The shared state of the five cipher rounds, which each name their words their own way, and the
 * rounds over it, in the order they run.
 */
final class CipherState {
    // CipherRound
    int a, b, c, d, e, f, g, h, i, k, l, m, n, o, p, r, s, t, u, v, x, y, A, B, C, D, E, F, H, I, J,
        K, L, M, N, O, P, Q, R, S, T, V, W, X, Y, Z, aa, ab, ad, ae, af, ag, ai, al, am, an, ao, ap,
        aq, ar, as, at, au, av, aw, ay, aA, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ,
        aR, aS, aT, aU, aV, aW, aX, aY, ba, bb, be, bf, bg, bh, bi, bj, bk, bl, bn, bo, bp, br, bs,
        bt, bu, bv, bw, bx, by, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bQ, bR,
        bS, bT, bU, bV, bX, bY, bZ, ca, cb, cc, ce, cf, cg, ch, ci, cj, ck, cl, cm, cp, cq, cr, cs,
        ct, cu, cv, cw, cx, cy, cz, cA, cB, cC, cD, cE, cF;
    // BlockPermuter
    int rega, regb, regc, regd, rege, regf, regg, regi, regj, regk, regl, regm, regn, rego, regq,
        regr, regs, regu, regv, regw, regx, regy, regz, regA, regB, regC, regD, regE, regF, regG,
        regH, regI, regJ, regK, regL, regM, regN, regO, regP, regQ, regR, regS, regT, regU, regV,
        regX, regY, regZ, regaa, regab, regac, regad, regae, regag, regah, regai, regaj, regak,
        regal, regam, regan, regao, regap, regaq, regar, regas, regat, regau, regav, regaw, regax,
        regay, regaz, regaA, regaB, regaC, regaD, regaE, regaF, regaG, regaH, regaI, regaJ, regaK,
        regaL, regaM, regaN, regaO, regaP, regaQ, regaR, regaS, regaT, regaU, regaV, regaW, regaX,
        regaY, regaZ, regba, regbb, regbc, regbd, regbe, regbf, regbg, regbh, regbi, regbj, regbk,
        regbl, regbm, regbn, regbo, regbp, regbq, regbr, regbs, regbt, regbu, regbv, regbw, regbx,
        regby, regbz, regbA, regbB, regbC, regbD, regbE, regbF, regbG, regbH, regbI, regbJ, regbK,
        regbL, regbM, regbN, regbO, regbP, regbQ, regbR, regbS, regbT, regbU, regbV, regbW, regbX,
        regbY, regbZ, regca, regcb, regcc, regcd, regce, regcf, regcg, regch, regci;
    // StateMixer
    int word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11, word12,
        word13, word14, word15, word16, word17, word18, word19, word20, word21, word22, word23,
        word24, word25, word26, word27, word28, word29, word30, word31, word32, word33, word34,
        word35, word36, word37, word38, word39, word40, word41, word42, word43, word44, word45,
        word46, word47, word48, word49, word50, word51, word52, word53, word54, word55, word56,
        word57, word58, word59, word60, word61, word62, word63, word64, word65, word66, word67,
        word68, word69, word70, word71, word72, word73, word74, word75, word76, word77, word78,
        word79, word80, word81, word82, word83, word84, word85, word86, word87, word88, word89,
        word90, word91, word92, word93, word94, word95, word96, word97, word98, word99, word100,
        word101, word102, word103, word104, word105, word106, word107, word108, word109, word110,
        word111, word112, word113, word114, word115, word116, word117, word118, word119, word120,
        word121, word122, word123, word124, word125, word126, word127, word128, word129, word130,
        word131, word132, word133, word134, word135, word136, word137, word138, word139, word140,
        word141, word142, word143, word144, word145, word146, word147, word148, word149, word150,
        word151, word152, word153, word154;
    // RoundFunction
    int w01, w02, w03, w04, w05, w06, w07, w08, w09, w10, w11, w12, w13, w14, w15, w16, w17, w18,
        w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36,
        w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54,
        w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72,
        w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90,
        w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107,
        w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122,
        w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137,
        w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152,
        w153, w154;
    // StateUpdater
    int s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19,
        s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37,
        s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55,
        s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73,
        s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91,
        s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107,
        s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121, s122,
        s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135, s136, s137,
        s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152,
        s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163, s164, s165, s166, s167,
        s168, s169, s170, s171, s172, s173, s174, s175, s176, s177, s178, s179, s180, s181;
    /**
     * The array is built in field initialisation, after the int fields exist, so every round is
     * handed this object with its fields at 0. It holds five rounds in the fixed order StateMixer,
     * BlockPermuter, CipherRound, RoundFunction, StateUpdater. The reference is final, but the
     * slots can still be reassigned by code in this package.
     */
    final BlockPermutation[] rounds = {new StateMixer(this), new BlockPermuter(this),
            new CipherRound(this), new RoundFunction(this), new StateUpdater(this)};
}
