/*
 * Holds one phrase record: an integer id, the phrase text and an integer getValues. The
 * constructor sets all three, and each can later be read or replaced through its getter and setter
 * or the public field itself.
 */
package com.syrara.speechtotext.model;

public class FavoriteModelClass {

    public int id;
    public String textFavPhrase;
    public int getValues;

    public FavoriteModelClass(int id, String textFavPhrase,int getValues) {
        this.id = id;
        this.textFavPhrase = textFavPhrase;
        this.getValues = getValues;
    }


    /**
     * The accessor is named getGetValues because the field is named getValues; it returns that int
     * unchanged.
     */
    public int getGetValues() {
        return getValues;
    }

    public void setGetValues(int getValues) {
        this.getValues = getValues;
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
