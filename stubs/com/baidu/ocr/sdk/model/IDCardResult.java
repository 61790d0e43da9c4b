// Stand-in for Baidu OCR (a recognition server, not served): the fields read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult extends ResponseResult {
    private int direction;
    private int wordsResultNumber;
    private Word name, gender, ethnic, birthday, address, idNumber;

    public int getDirection() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }
    public int getWordsResultNumber() { return wordsResultNumber; }
    public void setWordsResultNumber(int number) { wordsResultNumber = number; }
    public Word getName() { return name; }
    public void setName(Word name) { this.name = name; }
    public Word getGender() { return gender; }
    public void setGender(Word gender) { this.gender = gender; }
    public Word getEthnic() { return ethnic; }
    public void setEthnic(Word ethnic) { this.ethnic = ethnic; }
    public Word getBirthday() { return birthday; }
    public void setBirthday(Word birthday) { this.birthday = birthday; }
    public Word getAddress() { return address; }
    public void setAddress(Word address) { this.address = address; }
    public Word getIdNumber() { return idNumber; }
    public void setIdNumber(Word idNumber) { this.idNumber = idNumber; }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", gender=" + gender + ", ethnic=" + ethnic + ", birthday=" + birthday
                + ", address=" + address + ", idNumber=" + idNumber + ", wordsResultNumber=" + wordsResultNumber + "}";
    }
}
