package model;

public class Profile {
}
