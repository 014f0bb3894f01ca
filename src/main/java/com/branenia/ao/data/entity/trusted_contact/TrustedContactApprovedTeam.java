package com.branenia.ao.data.entity.trusted_contact;

/**
 * A trusted contact who accepted and shares something.
 */
public class TrustedContactApprovedTeam extends TrustedContactTeam {
}
