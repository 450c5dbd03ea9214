/*
 * Describes one language with three strings: an English name, the value in originalName, and a
 * code. The empty constructor sets none of them, so each stays null until its setter runs or the
 * public field is assigned.
 */
package com.syrara.speechtotext.model;

public class LanguageModelClass {

    public LanguageModelClass() {

    }

    public String languageEnglishName;
    public String originalName;

    public String code;

    /**
     * @return the code
     */
    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLanguageEnglishName() {

        return this.languageEnglishName;

    }

    public void setLanguageEnglishName(String value) {

        this.languageEnglishName = value;

    }

    public String getOriginalName() {

        return this.originalName;

    }

    public void setOriginalName(String value) {

        this.originalName = value;

    }
}
