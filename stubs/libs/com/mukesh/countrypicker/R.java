// Small working version of the unserved country picker: its resource class; every flag is one framework map icon.
package com.mukesh.countrypicker;

public final class R {

    public static final class drawable {
        private static final int FLAG = android.R.drawable.ic_menu_mapmode;

        public static final int
                flag_ac = FLAG, flag_ad = FLAG, flag_ae = FLAG, flag_af = FLAG, flag_ag = FLAG, flag_ai = FLAG,
                flag_al = FLAG, flag_am = FLAG, flag_ao = FLAG, flag_ar = FLAG, flag_as = FLAG, flag_at = FLAG,
                flag_au = FLAG, flag_aw = FLAG, flag_ax = FLAG, flag_az = FLAG, flag_ba = FLAG, flag_bb = FLAG,
                flag_bd = FLAG, flag_be = FLAG, flag_bf = FLAG, flag_bg = FLAG, flag_bh = FLAG, flag_bi = FLAG,
                flag_bj = FLAG, flag_bl = FLAG, flag_bm = FLAG, flag_bn = FLAG, flag_bo = FLAG, flag_bq = FLAG,
                flag_br = FLAG, flag_bs = FLAG, flag_bt = FLAG, flag_bw = FLAG, flag_by = FLAG, flag_bz = FLAG,
                flag_ca = FLAG, flag_cc = FLAG, flag_cd = FLAG, flag_cf = FLAG, flag_cg = FLAG, flag_ch = FLAG,
                flag_ci = FLAG, flag_ck = FLAG, flag_cl = FLAG, flag_cm = FLAG, flag_cn = FLAG, flag_co = FLAG,
                flag_cr = FLAG, flag_cu = FLAG, flag_cv = FLAG, flag_cw = FLAG, flag_cx = FLAG, flag_cy = FLAG,
                flag_cz = FLAG, flag_de = FLAG, flag_dj = FLAG, flag_dk = FLAG, flag_dm = FLAG, flag_do = FLAG,
                flag_dz = FLAG, flag_ec = FLAG, flag_ee = FLAG, flag_eg = FLAG, flag_eh = FLAG, flag_er = FLAG,
                flag_es = FLAG, flag_et = FLAG, flag_fi = FLAG, flag_fj = FLAG, flag_fk = FLAG, flag_fm = FLAG,
                flag_fo = FLAG, flag_fr = FLAG, flag_ga = FLAG, flag_gb = FLAG, flag_gd = FLAG, flag_ge = FLAG,
                flag_gf = FLAG, flag_gg = FLAG, flag_gh = FLAG, flag_gi = FLAG, flag_gl = FLAG, flag_gm = FLAG,
                flag_gn = FLAG, flag_gp = FLAG, flag_gq = FLAG, flag_gr = FLAG, flag_gt = FLAG, flag_gu = FLAG,
                flag_gw = FLAG, flag_gy = FLAG, flag_hk = FLAG, flag_hn = FLAG, flag_hr = FLAG, flag_ht = FLAG,
                flag_hu = FLAG, flag_id = FLAG, flag_ie = FLAG, flag_il = FLAG, flag_im = FLAG, flag_in = FLAG,
                flag_io = FLAG, flag_iq = FLAG, flag_ir = FLAG, flag_is = FLAG, flag_it = FLAG, flag_je = FLAG,
                flag_jm = FLAG, flag_jo = FLAG, flag_jp = FLAG, flag_ke = FLAG, flag_kg = FLAG, flag_kh = FLAG,
                flag_ki = FLAG, flag_km = FLAG, flag_kn = FLAG, flag_kp = FLAG, flag_kr = FLAG, flag_kw = FLAG,
                flag_ky = FLAG, flag_kz = FLAG, flag_la = FLAG, flag_lb = FLAG, flag_lc = FLAG, flag_li = FLAG,
                flag_lk = FLAG, flag_lr = FLAG, flag_ls = FLAG, flag_lt = FLAG, flag_lu = FLAG, flag_lv = FLAG,
                flag_ly = FLAG, flag_ma = FLAG, flag_mc = FLAG, flag_md = FLAG, flag_me = FLAG, flag_mf = FLAG,
                flag_mg = FLAG, flag_mh = FLAG, flag_mk = FLAG, flag_ml = FLAG, flag_mm = FLAG, flag_mn = FLAG,
                flag_mo = FLAG, flag_mp = FLAG, flag_mq = FLAG, flag_mr = FLAG, flag_ms = FLAG, flag_mt = FLAG,
                flag_mu = FLAG, flag_mv = FLAG, flag_mw = FLAG, flag_mx = FLAG, flag_my = FLAG, flag_mz = FLAG,
                flag_na = FLAG, flag_nc = FLAG, flag_ne = FLAG, flag_nf = FLAG, flag_ng = FLAG, flag_ni = FLAG,
                flag_nl = FLAG, flag_no = FLAG, flag_np = FLAG, flag_nr = FLAG, flag_nu = FLAG, flag_nz = FLAG,
                flag_om = FLAG, flag_pa = FLAG, flag_pe = FLAG, flag_pf = FLAG, flag_pg = FLAG, flag_ph = FLAG,
                flag_pk = FLAG, flag_pl = FLAG, flag_pm = FLAG, flag_pr = FLAG, flag_ps = FLAG, flag_pt = FLAG,
                flag_pw = FLAG, flag_py = FLAG, flag_qa = FLAG, flag_re = FLAG, flag_ro = FLAG, flag_rs = FLAG,
                flag_ru = FLAG, flag_rw = FLAG, flag_sa = FLAG, flag_sb = FLAG, flag_sc = FLAG, flag_sd = FLAG,
                flag_se = FLAG, flag_sg = FLAG, flag_sh = FLAG, flag_si = FLAG, flag_sj = FLAG, flag_sk = FLAG,
                flag_sl = FLAG, flag_sm = FLAG, flag_sn = FLAG, flag_so = FLAG, flag_sr = FLAG, flag_ss = FLAG,
                flag_st = FLAG, flag_sv = FLAG, flag_sx = FLAG, flag_sy = FLAG, flag_sz = FLAG, flag_ta = FLAG,
                flag_tc = FLAG, flag_td = FLAG, flag_tg = FLAG, flag_th = FLAG, flag_tj = FLAG, flag_tk = FLAG,
                flag_tl = FLAG, flag_tm = FLAG, flag_tn = FLAG, flag_to = FLAG, flag_tr = FLAG, flag_tt = FLAG,
                flag_tv = FLAG, flag_tw = FLAG, flag_tz = FLAG, flag_ua = FLAG, flag_ug = FLAG, flag_us = FLAG,
                flag_uy = FLAG, flag_uz = FLAG, flag_va = FLAG, flag_vc = FLAG, flag_ve = FLAG, flag_vg = FLAG,
                flag_vi = FLAG, flag_vn = FLAG, flag_vu = FLAG, flag_wf = FLAG, flag_ws = FLAG, flag_xk = FLAG,
                flag_ye = FLAG, flag_yt = FLAG, flag_za = FLAG, flag_zm = FLAG, flag_zw = FLAG;
    }
}
