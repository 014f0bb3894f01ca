package com.branenia.ao.data.entity.trusted_contact;

/**
 * A trusted contact who accepted but shares nothing.
 */
public class TrustedContactDisabledTeam extends TrustedContactTeam {
}
