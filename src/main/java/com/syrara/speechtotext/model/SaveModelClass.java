/*
 * Holds one phrase record with an integer id, its text and an integer isSave, all filled by the
 * constructor. The fields are public, so they can be changed without going through the setters.
 */
package com.syrara.speechtotext.model;

public class SaveModelClass {

    public int id;
    public String textFavPhrase;

    public int getIsSave() {
        return isSave;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    /**
     * Declaring this field below its accessors is legal, because Java resolves fields regardless
     * of where they appear in the class body.
     */
    public int isSave;

    public SaveModelClass(int id, String textFavPhrase, int isSave) {
        this.id = id;
        this.textFavPhrase = textFavPhrase;
        this.isSave = isSave;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTextFavPhrase() {
        return textFavPhrase;
    }

    public void setTextFavPhrase(String textFavPhrase) {
        this.textFavPhrase = textFavPhrase;
    }

}
